// Stand-in for a Google Mobile Ads callback interface whose members R8 removed.
package app.util.compat;

public interface DataCallback
{
}
