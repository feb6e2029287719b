/*
 * Stand-in for Compose's scrolling composition locals (renamed package scrolling):
 * localScrollIntoViewSpec provides the bring-into-view spec of scrollable containers.
 */
package scrolling;

import a0.ProvidableCompositionLocal;

public final class ScrollLocals {
    public static final ProvidableCompositionLocal localScrollIntoViewSpec =
            new ProvidableCompositionLocal("LocalBringIntoViewSpec");

    private ScrollLocals() {
    }
}
