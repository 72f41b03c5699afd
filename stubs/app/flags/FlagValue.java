// Stand-in for a Play-services measurement internal: a flag value made by a FlagSource.
package app.flags;

public interface FlagValue
{
}
