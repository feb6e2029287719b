/*
 * Stand-in for the scanning SDK's pick view control placement (renamed package layout): a control
 * placed at an anchor with an offset.
 */
package layout;

import app.camera4.Control;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;

public final class PickViewPlacement {
    private final Control control;
    private final Anchor anchor;
    private final PointWithUnit offset;

    public PickViewPlacement(Control control, Anchor anchor, PointWithUnit offset) {
        this.control = control;
        this.anchor = anchor;
        this.offset = offset;
    }

    public Control getControl() {
        return control;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public PointWithUnit getOffset() {
        return offset;
    }
}
