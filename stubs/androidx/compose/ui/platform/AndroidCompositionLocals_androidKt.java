// Stand-in for the UI toolkit's Android composition locals; e is the local saved state registry
// owner.
package androidx.compose.ui.platform;

import a0.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal e = new ProvidableCompositionLocal("LocalSavedStateRegistryOwner");

    private AndroidCompositionLocals_androidKt() {
    }
}
