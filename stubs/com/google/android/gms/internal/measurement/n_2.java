/*
 * Stand-in for an obfuscated Play services interface (com.google.android.gms.internal.measurement.n):
 * a value of the measurement library's script interpreter. j0 is the undefined value.
 */
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 j0 = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
