// Stand-in for the scanning SDK's MeasureUnit: the unit a length or point is given in.
package com.belritra.datacapture.core.common.geometry;

public enum MeasureUnit {
    PIXEL,
    DIP,
    FRACTION
}
