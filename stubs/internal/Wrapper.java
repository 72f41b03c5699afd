// Stand-in for kotlinx.coroutines' private ThreadState (ComponentFactory kind 16).
package internal;

public final class Wrapper {}
