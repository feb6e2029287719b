/*
 * Stand-in for com.horcrux.svg.E0_2, an obfuscated string-building helper inside react-native-svg:
 * p starts a StringBuilder with its parts in order, for the caller to go on appending; g is the
 * merged null check around NativeJsonValue.fromString that the barcode bridge calls; k the merged
 * cache lookup of a tracked barcode's proxy.
 */
package com.horcrux.svg;

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public final class E0_2 {
    private E0_2() {
    }

    public static StringBuilder p(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** A StringBuilder holding a, b and c in order. */
    public static StringBuilder o(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** A StringBuilder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder m(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Checks the argument source (named paramName) is not null, parses json and checks the parse
     * (described by expression) gave a value.
     */
    public static NativeJsonValue g(String source, String paramName, String json, String expression) {
        if (source == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        NativeJsonValue value = NativeJsonValue.fromString(json);
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }

    /**
     * The proxy the cache keeps for key under type; on a miss it is made from the native tracked
     * barcode (kind 1 makes one without asking the cache again) and kept.
     */
    public static Object k(com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode value,
            app.bridge.TaggedHolder cache, kotlin.reflect.KClass<?> type, Object key) {
        return cache.getOrPut(type, key, new barcode.count.tracking.TrackedBarcodeLambda(value, 1));
    }
}
