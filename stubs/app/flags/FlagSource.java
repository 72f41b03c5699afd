// Stand-in for a Play-services measurement internal: the factory that makes a flag value from a request.
package app.flags;

public interface FlagSource
{
    FlagValue create(FlagRequest flagRequest);
}
