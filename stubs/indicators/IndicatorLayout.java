/*
 * Stand-in for the scanning SDK's pick indicator layout (renamed package indicators): the indicator
 * size, its horizontal and vertical margins and spacing (px), and the highlight size.
 */
package indicators;

import com.belritra.datacapture.core.common.geometry.Size2;

public class IndicatorLayout {
    public final Size2 indicatorSize;
    public final float horizontalMargin;
    public final float verticalMargin;
    public final float spacing;
    public final Size2 highlightSize;

    public IndicatorLayout(Size2 indicatorSize, float horizontalMargin, float verticalMargin, float spacing,
            Size2 highlightSize) {
        this.indicatorSize = indicatorSize;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.spacing = spacing;
        this.highlightSize = highlightSize;
    }
}
