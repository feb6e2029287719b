/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.q):
 * a call of the measurement script interpreter: a the operation's name, b its arguments.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class q_2 implements n_2 {
    public final String a;
    public final List<n_2> b;

    public q_2(String name, List<n_2> arguments) {
        this.a = name;
        this.b = arguments;
    }
}
