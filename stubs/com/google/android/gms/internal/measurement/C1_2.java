/*
 * Stand-in for an obfuscated Play services helper (com.google.android.gms.internal.measurement.C1):
 * i checks that an interpreter scope is given.
 */
package com.google.android.gms.internal.measurement;

import java.util.Objects;

public final class C1_2 {
    private C1_2() {
    }

    public static void i(com.google.firebase.messaging.s scope) {
        Objects.requireNonNull(scope, "scope");
    }
}
