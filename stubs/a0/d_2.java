// Stand-in for a UI toolkit's composable helpers (obfuscated package a0); b composes content with
// composition local values provided.
package a0;

import app.recomposer.m;
import app.recomposer.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void b(ProvidedValue[] values, Function2<? super m, ? super Integer, Unit> content, m composer, int changed) {
        q_2 composerImpl = (q_2) composer;
        for (ProvidedValue value : values) {
            composerImpl.startProviding(value.local, value.value);
        }
        try {
            // The content's own changed flags sit three bits above the provider's.
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            for (int i = values.length - 1; i >= 0; i--) {
                composerImpl.endProviding(values[i].local);
            }
        }
    }
}
