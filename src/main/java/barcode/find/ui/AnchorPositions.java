/*
 * Exposes two fixed Anchor values, top-left and bottom-left, as shared constants.
 */
package barcode.find.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class AnchorPositions {

    public static final Anchor topLeftAnchor = Anchor.TOP_LEFT;

    public static final Anchor bottomLeftAnchor = Anchor.BOTTOM_LEFT;
}
