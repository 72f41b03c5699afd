// Stand-in for an R8-merged transport-runtime internal (its kinds were the uptime clock and Dagger
// providers of the scheduler set-up): it keeps only its kind.
package app.util.compat;

public final class Settings2
{
    public final int kind;

    public Settings2(int kind)
    {
        this.kind = kind;
    }
}
