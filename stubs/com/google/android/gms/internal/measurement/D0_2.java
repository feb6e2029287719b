/*
 * Stand-in for an obfuscated Play services measurement message (com.google.android.gms.internal.
 * measurement.D0, a property filter): p() is its filter id.
 */
package com.google.android.gms.internal.measurement;

public final class D0_2 {
    private final int filterId;

    public D0_2(int filterId) {
        this.filterId = filterId;
    }

    public int p() {
        return filterId;
    }
}
