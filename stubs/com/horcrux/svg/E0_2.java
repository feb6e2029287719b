/*
 * Stand-in for com.horcrux.svg.E0_2, an obfuscated string-building helper inside react-native-svg:
 * p starts a StringBuilder with its parts in order, for the caller to go on appending.
 */
package com.horcrux.svg;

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

    /** A StringBuilder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder m(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
