/*
 * Stand-in for an obfuscated Play services measurement message (com.google.android.gms.internal.
 * measurement.x0, an event filter): t() is its filter id, B() whether a match restarts its
 * sequence.
 */
package com.google.android.gms.internal.measurement;

public final class x0_2 {
    private final int filterId;
    private final boolean restartsSequence;

    public x0_2(int filterId, boolean restartsSequence) {
        this.filterId = filterId;
        this.restartsSequence = restartsSequence;
    }

    public int t() {
        return filterId;
    }

    public boolean B() {
        return restartsSequence;
    }
}
