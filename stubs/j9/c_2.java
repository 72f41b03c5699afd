// Stand-in for kotlinx.coroutines-android's HandlerContext as R8 renamed it.
package j9;

public class c_2 {
}
