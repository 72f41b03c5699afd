/*
 * Immutable value key pairing an ApiKey with a Feature for use in hash-based collections; two keys
 * are equal exactly when both parts are equal.
 */
package app.gms;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiFeatureKey {
    public final ApiKey apiKey;
    public final Feature feature;

    public ApiFeatureKey(ApiKey in, Feature feature) {
        apiKey = in;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object that) {
        if (that != null && (that instanceof ApiFeatureKey)) {
            ApiFeatureKey that2 = (ApiFeatureKey) that;
            return Objects.equal(apiKey, that2.apiKey) && Objects.equal(feature, that2.feature);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, matching equals; Arrays.hashCode treats a null element as 0.
        return Arrays.hashCode(new Object[]{apiKey, feature});
    }

    @Override
    public final String toString() {
        // Builds a description listing the key and the feature under the labels key and feature.
        Objects.ToStringHelper toStringHelper = Objects.toStringHelper(this);
        toStringHelper.add("key", apiKey);
        toStringHelper.add("feature", feature);
        return toStringHelper.toString();
    }
}
