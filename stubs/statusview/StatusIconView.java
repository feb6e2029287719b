/*
 * Stand-in for the scanning SDK's status icon annotation view (renamed package statusview): a label
 * (icon and text on a rounded background) and, optionally, an indicator dot beside it, placed next
 * to its barcode on one side.
 */
package statusview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import statusicon.Side;

public class StatusIconView extends RelativeLayout {
    // The indicator's view id; the label is laid out relative to it.
    public static final int INDICATOR_ID = 2131362430;

    /** The label: an icon followed (or, on the right side, preceded) by the text. */
    public static final class Label extends LinearLayout {
        private final ImageView iconView;
        private final TextView textView;

        public Label(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackground(new GradientDrawable());
            iconView = new ImageView(context);
            textView = new TextView(context);
            addView(iconView);
            addView(textView);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    private final Label label;
    private final ImageView indicator;

    public StatusIconView(Context context) {
        super(context);
        indicator = new ImageView(context);
        indicator.setId(INDICATOR_ID);
        int outer = Math.round(StatusIconDimens.outerSize);
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(outer, outer);
        indicatorParams.addRule(CENTER_VERTICAL);
        addView(indicator, indicatorParams);
        label = new Label(context);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(CENTER_VERTICAL);
        labelParams.addRule(RIGHT_OF, INDICATOR_ID);
        addView(label, labelParams);
        setVisibility(INVISIBLE);
    }

    public Label getLabel() {
        return label;
    }

    public ImageView getIndicator() {
        return indicator;
    }

    /**
     * Places the view beside the location on the given side, centred along it. Returns false, and
     * leaves the view where it is, when the view has no parent or has not been measured yet.
     */
    public boolean placeAt(Quadrilateral location, Side side) {
        if (getParent() == null || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        Point[] corners = {location.getTopLeft(), location.getTopRight(), location.getBottomRight(), location.getBottomLeft()};
        float left = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (Point corner : corners) {
            left = Math.min(left, corner.getX());
            right = Math.max(right, corner.getX());
            top = Math.min(top, corner.getY());
            bottom = Math.max(bottom, corner.getY());
        }
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        switch (side) {
            case LEFT:
                setX(left - getWidth());
                setY(centerY - getHeight() / 2f);
                break;
            case RIGHT:
                setX(right);
                setY(centerY - getHeight() / 2f);
                break;
            case TOP:
                setX(centerX - getWidth() / 2f);
                setY(top - getHeight());
                break;
            case BOTTOM:
                setX(centerX - getWidth() / 2f);
                setY(bottom);
                break;
        }
        return true;
    }
}
