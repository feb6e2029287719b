/*
 * Stand-in for a popup anchor's placement block (renamed package app.popup): the anchor has no
 * children to place, so EMPTY places nothing.
 */
package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupPlacements implements Function1<Object, Unit> {
    public static final PopupPlacements EMPTY = new PopupPlacements();

    private PopupPlacements() {
    }

    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
