// Stand-in for the UI toolkit's Android composition locals; e is the local saved state registry
// owner.
package androidx.compose.ui.platform;

import a0.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /** The local configuration. */
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal("LocalConfiguration");
    public static final ProvidableCompositionLocal e = new ProvidableCompositionLocal("LocalSavedStateRegistryOwner");

    private AndroidCompositionLocals_androidKt() {
    }

    // The local lifecycle owner's composition local.
    public static ProvidableCompositionLocal getLocalLifecycleOwner() {
        return LocalLifecycleOwnerKt.getLocalLifecycleOwner();
    }
}
