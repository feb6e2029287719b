/*
 * Stand-in for an obfuscated Play services interface (com.google.android.gms.internal.measurement.A):
 * binds a value into an interpreter scope (com.google.firebase.messaging.s) and returns the scope.
 */
package com.google.android.gms.internal.measurement;

import com.google.firebase.messaging.s;

public interface A_2 {
    s a(n_2 value);
}
