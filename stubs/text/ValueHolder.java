// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder as bundled in Google Mobile Ads.
package text;

public final class ValueHolder
{
    public Object next;
    public Object value;

    public ValueHolder(int unused, boolean unusedFlag)
    {
    }
}
