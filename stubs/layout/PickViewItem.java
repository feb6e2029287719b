/*
 * Stand-in for the scanning SDK's pick view control entry (renamed package layout): a control, whether
 * it is shown, and the anchor it goes to.
 */
package layout;

import app.camera4.Control;
import com.belritra.datacapture.core.common.geometry.Anchor;

public final class PickViewItem {
    private final Control control;
    private final boolean visible;
    private final Anchor anchor;

    public PickViewItem(Control control, boolean visible, Anchor anchor) {
        this.control = control;
        this.visible = visible;
        this.anchor = anchor;
    }

    public Control getControl() {
        return control;
    }

    public boolean isVisible() {
        return visible;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
