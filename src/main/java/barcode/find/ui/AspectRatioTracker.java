/*
 * Tracks a float ratio and answers AspectRatioSource queries by delegating to an AspectRatioData
 * held in source. The ratio field acts as a one-value cache updated by isCachedValue.
 */
package barcode.find.ui;

import source.AspectRatioSource;

import model.AspectRatioData;

public final class AspectRatioTracker implements AspectRatioSource {
    public Object source;
    public float ratio;

    // True when the ratio is not -1 and lies within 0.1 of 4:3.
    public boolean isStandardAspectRatio() {
        // Example: 1.4 gives |1.4 - 1.3333| = 0.067, true; 1.5 gives 0.167, false.
        float ratio = this.ratio;
        return ratio != -1.0f && Math.abs(this.ratio - 1.3333334F) < 0.1f;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isCachedValue(float anchor) {
        // Exact float equality; a miss stores the new value, so a repeat call with it returns
        // true.
        if (ratio == anchor) return true;
        ratio = anchor;
        return false;
    }

    @Override
    public AspectRatioData getData() {
        // Casting throws ClassCastException if source holds another type.
        return (AspectRatioData) source;
    }

    @Override
    public boolean isChanged(float anchor) {
        // The anchor argument is ignored; only the data's constancy decides.
        return !((AspectRatioData) source).isConstant();
    }

    @Override
    public float getStart() {
        return ((AspectRatioData) source).getStart();
    }

    @Override
    public float getEnd() {
        return ((AspectRatioData) source).getEnd();
    }
}
