/*
 * Stand-in for an obfuscated helper filed under android.support.v4.media.session: applies the
 * shutter animation state a ShutterButtonPresenter kept while its buttons did not exist yet.
 */
package android.support.v4.media.session;

import barcodecount.ui.NoOpAction1;
import barcodecount.ui.ShutterAnimationAction;
import barcodecount.ui.ShutterButtonPresenter;

public final class ShutterStateHelper {
    private ShutterStateHelper() {
    }

    public static void applyPendingState(ShutterButtonPresenter presenter, boolean animate) {
        // The state is applied once, so it is cleared first. Kind 0 animates the floating button
        // (the one shown once hasLayout is set), kind 1 the fixed one.
        presenter.setPendingState(null);
        int kind = presenter.getHasLayout() ? 0 : 1;
        new ShutterAnimationAction(presenter, animate, NoOpAction1.INSTANCE, kind)
                .invoke(presenter.getFloatingShutterButtonContainer());
    }
}
