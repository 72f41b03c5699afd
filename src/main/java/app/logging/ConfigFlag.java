/*
 * Fixed set of numbered flags, each of which reads one current setting on demand through getValue
 * and builds configuration entries through create. The id given at construction selects the branch
 * getValue takes: ids 5 and 6 box a boolean, while ids 7 and up first read zzfy.a and then return
 * the result of an accessor on zzpc.q.get(), or on zzqm.q.get() for id 24. Any id without its own
 * case, 29 included, falls to the default branch.
 */
package app.logging;

import app.config.ConfigEntry;
import app.flags.FlagRequest;
import app.flags.FlagSource;
import app.flags.FlagValue;
import app.util.compat.FlagSupplier;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpj;
import com.google.android.gms.internal.measurement.zzqa;
import com.google.android.gms.internal.measurement.zzqb;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzrk;
import com.google.android.gms.internal.measurement.zzrl;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigFlag implements FlagSource, FlagSupplier
{
    /**
     * Shared instances for ids 5 to 29, twenty-five in all; the public constructor can still make
     * others, which getValue serves from its default branch.
     */
    public static final ConfigFlag FLAG_5  = new ConfigFlag(5);
    public static final ConfigFlag FLAG_6  = new ConfigFlag(6);
    public static final ConfigFlag FLAG_7  = new ConfigFlag(7);
    public static final ConfigFlag FLAG_8  = new ConfigFlag(8);
    public static final ConfigFlag FLAG_9  = new ConfigFlag(9);
    public static final ConfigFlag FLAG_10 = new ConfigFlag(10);
    public static final ConfigFlag FLAG_11 = new ConfigFlag(11);
    public static final ConfigFlag FLAG_12 = new ConfigFlag(12);
    public static final ConfigFlag FLAG_13 = new ConfigFlag(13);
    public static final ConfigFlag FLAG_14 = new ConfigFlag(14);
    public static final ConfigFlag FLAG_15 = new ConfigFlag(15);
    public static final ConfigFlag FLAG_16 = new ConfigFlag(16);
    public static final ConfigFlag FLAG_17 = new ConfigFlag(17);
    public static final ConfigFlag FLAG_18 = new ConfigFlag(18);
    public static final ConfigFlag FLAG_19 = new ConfigFlag(19);
    public static final ConfigFlag FLAG_20 = new ConfigFlag(20);
    public static final ConfigFlag FLAG_21 = new ConfigFlag(21);
    public static final ConfigFlag FLAG_22 = new ConfigFlag(22);
    public static final ConfigFlag FLAG_23 = new ConfigFlag(23);
    public static final ConfigFlag FLAG_24 = new ConfigFlag(24);
    public static final ConfigFlag FLAG_25 = new ConfigFlag(25);
    public static final ConfigFlag FLAG_26 = new ConfigFlag(26);
    public static final ConfigFlag FLAG_27 = new ConfigFlag(27);
    public static final ConfigFlag FLAG_28 = new ConfigFlag(28);
    public static final ConfigFlag FLAG_29 = new ConfigFlag(29);
    /**
     * Fixed at construction; it only steers the switch in getValue, while create ignores it.
     */
    public final int id;

    @Override
    public FlagValue create(final FlagRequest flagRequest)
    {
        // Copies source, key, callback and option from the request into a new ConfigEntry, so
        // every flag instance produces the same entry for the same request.
        return new ConfigEntry(flagRequest.source, flagRequest.key, flagRequest.callback, flagRequest.option);
    }

    @Override
    public Object getValue()
    {
        // Each call reads the setting afresh; nothing is cached on this object.
        switch (id) {
            case 5: {
                boolean value = ((zzpj) zzpi.q.p.p).b();
                // new Boolean makes a fresh box on every call, so results must be compared with
                // equals, not ==.
                return new Boolean(value);
            }
            case 6: {
                boolean value = ((zzqb) zzqa.q.p.p).a();
                return new Boolean(value);
            }
            case 7: {
                // Reading zzfy.a makes sure that class is initialized first.
                List ignored = zzfy.a;
                // Returns the accessor's result unconverted, unlike the later cases that narrow
                // theirs with an int cast before boxing.
                return ((zzrl) zzrk.q.p.p).a();
            }
            case 8: {
                List ignored = zzfy.a;
                return zzpc.q.get().j();
            }
            case 9: {
                List ignored = zzfy.a;
                return (int) zzpc.q.get().k0();
            }
            case 10: {
                List ignored = zzfy.a;
                return (int) zzpc.q.get().t();
            }
            case 11: {
                List ignored = zzfy.a;
                return zzpc.q.get().U();
            }
            case 12: {
                List ignored = zzfy.a;
                return zzpc.q.get().K();
            }
            case 13: {
                List ignored = zzfy.a;
                return zzpc.q.get().N();
            }
            case 14: {
                List ignored = zzfy.a;
                return (int) zzpc.q.get().S();
            }
            case 15: {
                List ignored = zzfy.a;
                return zzpc.q.get().e0();
            }
            case 16: {
                List ignored = zzfy.a;
                return zzpc.q.get().l0();
            }
            case 17: {
                List ignored = zzfy.a;
                return zzpc.q.get().P();
            }
            case 18: {
                List ignored = zzfy.a;
                return zzpc.q.get().x();
            }
            case 19: {
                List ignored = zzfy.a;
                return zzpc.q.get().Q();
            }
            case 20: {
                List ignored = zzfy.a;
                return (int) zzpc.q.get().w0();
            }
            case 21: {
                List ignored = zzfy.a;
                return (int) zzpc.q.get().q();
            }
            case 22: {
                List ignored = zzfy.a;
                return zzpc.q.get().J();
            }
            case 23: {
                List ignored = zzfy.a;
                return zzpc.q.get().g();
            }
            case 24: {
                List ignored = zzfy.a;
                // The only case that reads from zzqm instead of zzpc.
                return (int) zzqm.q.get().h();
            }
            case 25: {
                List ignored = zzfy.a;
                return (int) zzpc.q.get().u();
            }
            case 26: {
                List ignored = zzfy.a;
                return zzpc.q.get().q0();
            }
            case 27: {
                List ignored = zzfy.a;
                return (int) zzpc.q.get().A();
            }
            case 28: {
                List ignored = zzfy.a;
                return zzpc.q.get().C();
            }
            // Reached by id 29 and by any id with no case above, such as 4 or 30, so all of those
            // return the same value as FLAG_29.
            default: {
                List ignored = zzfy.a;
                return zzpc.q.get().F();
            }
        }
    }

    /**
     * Stores id without a range check; ids outside 5 to 28 behave like 29.
     */
    public ConfigFlag(final int id)
    {
        this.id = id;
    }
}
