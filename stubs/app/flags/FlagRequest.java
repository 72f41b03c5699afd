// Stand-in for a Play-services measurement internal: the request a flag value is made from.
package app.flags;

public class FlagRequest
{
    public Object source;
    public String key;
    public Object callback;
    public Object option;
}
