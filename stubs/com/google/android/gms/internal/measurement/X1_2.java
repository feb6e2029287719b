/*
 * Stand-in for an obfuscated class (renamed into the measurement package): the result of an RNFS
 * download: the HTTP status code (a), the bytes written (b) and the exception it failed with (c).
 */
package com.google.android.gms.internal.measurement;

public class X1_2 {
    public int a;
    public long b;
    public Exception c;
}
