// Stand-in for an unserved SDK's interface (Google Mobile Ads or measurement) whose members R8 removed.
package core;

public interface StateObserver
{
}
