// Stand-in for the scanning SDK's PointWithUnit: a point whose coordinates carry a measure unit.
// Callers here only pass it around as an offset value, so it holds no members yet.
package com.belritra.datacapture.core.common.geometry;

public final class PointWithUnit {
}
