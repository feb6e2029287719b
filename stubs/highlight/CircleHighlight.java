/*
 * Stand-in for the scanning SDK's circle highlight (renamed package highlight): a dot of a given size
 * over a barcode, drawn with a brush, with an optional icon and an optional pulsing ring around it.
 */
package highlight;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;

public class CircleHighlight {
    /** How much wider than the circle its pulsing ring is: 20dp. */
    public static final Lazy<Integer> pulseExtraSize = LazyKt.lazy(() -> BoxHighlight.dp(20));

    /** The colour the circle is drawn in. */
    public static final class Brush {
        private final int color;

        public Brush(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    private final Context context;
    private float size;
    private Brush brush;
    private Drawable background;
    private HighlightIcon icon;
    private final PulseView pulseView;
    // What a JSON brush config sets (the check's applyBrushConfig): the icon, the radius in dp and
    // in pixels, the brush and the round background drawn with it.
    public ui.icons.StatusIconDrawable iconDrawable;
    public float radiusDp;
    public float radiusPx;
    public app.style.Brush selectionDrawable;
    public Drawable selectionBackground;

    public CircleHighlight(Context context, float size, Brush brush, Drawable background, HighlightIcon icon,
            PulseView pulseView) {
        this.context = context;
        this.size = size;
        this.brush = brush;
        this.background = background;
        this.icon = icon;
        this.pulseView = pulseView;
    }

    public Context getContext() {
        return context;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Brush getBrush() {
        return brush;
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** null when the circle shows no icon. */
    public HighlightIcon getIcon() {
        return icon;
    }

    public void setIcon(HighlightIcon icon) {
        this.icon = icon;
    }

    /** null when the circle does not pulse. */
    public PulseView getPulseView() {
        return pulseView;
    }
}
