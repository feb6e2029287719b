// Stand-in for the lifecycle library's local lifecycle owner (obfuscated package d2); a is the
// composition local.
package d2;

import a0.ProvidableCompositionLocal;

public final class b_2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal("LocalLifecycleOwner");

    private b_2() {
    }
}
