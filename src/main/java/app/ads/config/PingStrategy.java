/*
 * Immutable value holding an attempt limit, an initial backoff in milliseconds, a backoff
 * multiplier and a buffer-after-limit flag, set once in the constructor and read through the
 * accessors a() to d() it implements for zzx. equals, hashCode and toString are all built from
 * these four values.
 */
package app.ads.config;

import text.LogFormat;

import com.google.android.gms.ads.internal.util.client.zzx;

public final class PingStrategy extends zzx {

    public final int maxAttempts;

    public final int initialBackoffMs;

    public final double backoffMultiplier;

    public final boolean bufferAfterMaxAttempts;

    public PingStrategy(int maxAttempts, int initialBackoffMs, double backoffMultiplier, boolean bufferAfterMaxAttempts) {
        this.maxAttempts = maxAttempts;
        this.initialBackoffMs = initialBackoffMs;
        this.backoffMultiplier = backoffMultiplier;
        this.bufferAfterMaxAttempts = bufferAfterMaxAttempts;
    }

    @Override
    public final int a() {
        return this.maxAttempts;
    }

    @Override
    public final int b() {
        return this.initialBackoffMs;
    }

    @Override
    public final double c() {
        return this.backoffMultiplier;
    }

    @Override
    public final boolean d() {
        return this.bufferAfterMaxAttempts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzx) {
            zzx other = (zzx) obj;
            // The double is compared by its bit pattern, so two NaN multipliers count as equal
            // while 0.0 and -0.0 do not; the other side is read through its accessors, so any zzx
            // with matching values is equal.
            if (this.maxAttempts == other.a() && this.initialBackoffMs == other.b() && Double.doubleToLongBits(this.backoffMultiplier) == Double.doubleToLongBits(other.c()) && this.bufferAfterMaxAttempts == other.d()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        double multiplier = this.backoffMultiplier;
        // Folds the 64-bit pattern into 32 bits by XORing its high half into its low half, as
        // Double.hashCode does, which keeps the hash consistent with the bitwise comparison in
        // equals.
        long bits = Double.doubleToLongBits(multiplier) ^ (Double.doubleToLongBits(multiplier) >>> 32);
        // The flag is XORed in last, as 1231 for true or 1237 for false.
        return ((int) bits ^ ((this.maxAttempts ^ 0xf4243) * 1000003 ^ this.initialBackoffMs) * 1000003) * 1000003
                ^ (true != this.bufferAfterMaxAttempts ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int attempts = this.maxAttempts;
        int backoffMs = this.initialBackoffMs;
        double multiplier = this.backoffMultiplier;
        boolean buffer = this.bufferAfterMaxAttempts;
        // 148 is only a starting capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(148);
        LogFormat.appendPair(builder, "PingStrategy{maxAttempts=", attempts, ", initialBackoffMs=", backoffMs);
        builder.append(", backoffMultiplier=");
        builder.append(multiplier);
        builder.append(", bufferAfterMaxAttempts=");
        builder.append(buffer);
        builder.append("}");
        return builder.toString();
    }
}
