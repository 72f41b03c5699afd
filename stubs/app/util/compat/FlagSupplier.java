// Stand-in for a Play-services measurement internal: a supplier of one flag's value.
package app.util.compat;

public interface FlagSupplier
{
    Object getValue();
}
