/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.s):
 * one group of the measurement script interpreter's operations (kind picks the group, a lists its
 * operations). The stand-in runs no measurement scripts, so b refuses every call.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class s {
    public final int kind;
    public final List<E_2> a = new ArrayList<>();

    public s(int kind) {
        this.kind = kind;
    }

    public n_2 b(String name, com.google.firebase.messaging.s scope, List<n_2> arguments) {
        throw new UnsupportedOperationException("measurement scripts are not run: " + name);
    }
}
