// Stand-in for Play-services measurement's consent source (zzjh); the symbols are placeholders.
package app.util.compat;

public enum ConsentStatus
{
    UNSET('-'), TCF('1'), API('2'), MANIFEST('3'), INITIALIZATION('4'), REMOTE_DEFAULT('5');

    public final char symbol;

    ConsentStatus(char symbol)
    {
        this.symbol = symbol;
    }
}
