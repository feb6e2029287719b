/*
 * Stand-in for Compose's popup layout (renamed package app.popup): the popup's window host, which
 * takes the layout direction of the layout it is anchored to.
 */
package app.popup;

import app.unit.LayoutDirectionValue;

public class PopupWindowHost {
    private LayoutDirectionValue parentLayoutDirection = LayoutDirectionValue.Ltr;

    public LayoutDirectionValue getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    public void setParentLayoutDirection(LayoutDirectionValue parentLayoutDirection) {
        this.parentLayoutDirection = parentLayoutDirection;
    }
}
