/*
 * Orders sizes by pixel area, width times height, through KeyModifierUtils.compareValues. Both
 * branches of the order switch multiply the same two numbers, only in swapped order, so every
 * order value gives the same result: 1280x720 has area 921600 and 1920x1080 has 2073600.
 */
package app.camera6;

import android.util.Size;

import util.KeyModifierUtils;

import java.util.Comparator;

public final class SizeComparator implements Comparator {

    public final int order;

    public SizeComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (order) {
            case 0: {
                Size leftSize = (Size) lhs;
                int leftHeightScaled = leftSize.getHeight();
                // The product is int arithmetic, so an area beyond Integer.MAX_VALUE wraps around
                // before it is boxed.
                Integer leftValue = leftSize.getWidth() * leftHeightScaled;

                Size rightSize = (Size) rhs;
                int rightScaled = rightSize.getHeight();
                Integer rightValue = rightSize.getWidth() * rightScaled;
                return KeyModifierUtils.compareValues(leftValue, rightValue);
            }
            default: {
                Size leftSize = (Size) lhs;
                int leftScaled = leftSize.getWidth();
                Integer leftValue = leftSize.getHeight() * leftScaled;

                Size rightSize = (Size) rhs;
                int rightScaled = rightSize.getWidth();
                Integer rightValue = rightSize.getHeight() * rightScaled;
                return KeyModifierUtils.compareValues(leftValue, rightValue);
            }
        }
    }
}
