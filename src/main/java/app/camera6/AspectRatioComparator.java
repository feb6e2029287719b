/*
 * Orders camera output sizes by how far each width-to-height ratio lies from a fixed target,
 * passing the two absolute distances to KeyModifierUtils.compareValues. Example with target 1.333:
 * 640x480 gives 1.333, distance 0, while 1920x1080 gives 1.778, distance 0.444.
 */
package app.camera6;

import android.util.Rational;
import android.util.Size;

import util.KeyModifierUtils;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {

    public final float targetRatio;

    public AspectRatioComparator(float targetRatio) {
        this.targetRatio = targetRatio;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        Size leftSize = (Size) lhs;
        Rational leftRational = new Rational(leftSize.getWidth(), leftSize.getHeight());
        Float leftActualRatio = leftRational.floatValue();
        float target = targetRatio;
        // Only the distance counts, so a ratio above the target and one below it by the same
        // amount give equal distances.
        Float leftDiff = Math.abs(target - leftActualRatio);

        Size rightSize = (Size) rhs;
        Rational rightRational = new Rational(rightSize.getWidth(), rightSize.getHeight());
        Float rightActualRatio = rightRational.floatValue();
        Float rightDiff = Math.abs(target - rightActualRatio);
        return KeyModifierUtils.compareValues(leftDiff, rightDiff);
    }
}
