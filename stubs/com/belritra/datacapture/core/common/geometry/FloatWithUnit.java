// Stand-in for the scanning SDK's FloatWithUnit: a length together with the unit it is given in.
package com.belritra.datacapture.core.common.geometry;

public final class FloatWithUnit {
    private final float value;
    private final MeasureUnit unit;

    public FloatWithUnit(float value, MeasureUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public float getValue() {
        return value;
    }

    public MeasureUnit getUnit() {
        return unit;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatWithUnit)) {
            return false;
        }
        FloatWithUnit that = (FloatWithUnit) other;
        return Float.compare(value, that.value) == 0 && unit == that.unit;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(value) + unit.hashCode();
    }

    @Override
    public String toString() {
        return "FloatWithUnit(value=" + value + ", unit=" + unit + ")";
    }
}
