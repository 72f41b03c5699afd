// Stand-in for Koin's ParametersHolder as R8 renamed it, for copied Koin code.
package params;

public class ParameterList {
}
