/*
 * Stand-in for the scanning SDK's indicator layout helper (renamed package placement): turns an
 * annotation's indicator (an arrow drawn pointing down) towards the barcode, and moves it half its
 * size out over the edge it sits on, so it points from the annotation at the barcode.
 */
package placement;

import android.view.View;
import android.view.ViewGroup;
import com.belritra.datacapture.core.common.geometry.Anchor;

public final class AnchorLayout {
    private AnchorLayout() {
    }

    /** The annotation's edge at the anchor faces the barcode, so the arrow points out of it. */
    public static void applyAnchor(View indicator, Anchor anchor) {
        switch (anchor) {
            case TOP_CENTER:
                indicator.setRotation(180f);
                break;
            case CENTER_LEFT:
                indicator.setRotation(90f);
                break;
            case CENTER_RIGHT:
                indicator.setRotation(270f);
                break;
            default:
                indicator.setRotation(0f);
                break;
        }
    }

    public static void applyAnchorMargins(View indicator, Anchor anchor) {
        if (!(indicator.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) indicator.getLayoutParams();
        int halfWidth = -params.width / 2;
        int halfHeight = -params.height / 2;
        params.setMargins(0, 0, 0, 0);
        switch (anchor) {
            case TOP_CENTER:
                params.topMargin = halfHeight;
                break;
            case BOTTOM_CENTER:
                params.bottomMargin = halfHeight;
                break;
            case CENTER_LEFT:
                params.leftMargin = halfWidth;
                break;
            case CENTER_RIGHT:
                params.rightMargin = halfWidth;
                break;
            default:
                break;
        }
        indicator.setLayoutParams(params);
    }
}
