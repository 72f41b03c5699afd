// Stand-in for Koin's SingleInstanceFactory as R8 renamed it, for copied Koin code.
package la;

public class c_2 {
}
