/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.S1): i, a process-wide counter its tasks count up.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class S1_2 {
    public static final AtomicInteger i = new AtomicInteger();

    private S1_2() {
    }
}
