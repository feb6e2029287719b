/*
 * Stand-in for an obfuscated Play services measurement message (com.google.android.gms.internal.
 * measurement.q1): an audience's stored filter results. Only named as a type by the tree.
 */
package com.google.android.gms.internal.measurement;

public final class q1_2 {
}
