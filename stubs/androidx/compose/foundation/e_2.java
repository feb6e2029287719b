/*
 * Stand-in for Compose foundation's indication local (obfuscated androidx.compose.foundation.e):
 * a provides the indication clickable components show.
 */
package androidx.compose.foundation;

import a0.ProvidableCompositionLocal;

public final class e_2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal("LocalIndication");

    private e_2() {
    }
}
