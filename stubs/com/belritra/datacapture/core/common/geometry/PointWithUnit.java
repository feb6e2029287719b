// Stand-in for the scanning SDK's PointWithUnit: a point whose coordinates carry a measure unit.
package com.belritra.datacapture.core.common.geometry;

import java.util.Objects;

public final class PointWithUnit {
    private final FloatWithUnit x;
    private final FloatWithUnit y;

    public PointWithUnit(FloatWithUnit x, FloatWithUnit y) {
        this.x = x;
        this.y = y;
    }

    public PointWithUnit(float x, float y, MeasureUnit unit) {
        this(new FloatWithUnit(x, unit), new FloatWithUnit(y, unit));
    }

    public FloatWithUnit getX() {
        return x;
    }

    public FloatWithUnit getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointWithUnit)) {
            return false;
        }
        PointWithUnit that = (PointWithUnit) other;
        return x.equals(that.x) && y.equals(that.y);
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public String toString() {
        return "PointWithUnit(" + x + ", " + y + ")";
    }
}
