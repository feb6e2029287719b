/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.y2):
 * the measurement interpreter's module registry; a maps module names to modules.
 */
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class y2_2 {
    public Map<String, Object> a;
}
