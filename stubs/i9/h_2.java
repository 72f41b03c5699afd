// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as R8 renamed it (resumeUndispatched's body -> C), as HandlerContext's runnable calls it.
package i9;

public class h_2 {
    public void C(j9.c_2 dispatcher) {
    }
}
