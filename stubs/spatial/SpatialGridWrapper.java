/*
 * Stand-in for the scanning SDK's spatial grid (renamed package "spatial"): the barcodes of a count
 * scan laid out in rows and columns, wrapping the native spatial map.
 */
package spatial;

public final class SpatialGridWrapper {
    public final Object spatialMap;

    public SpatialGridWrapper(Object spatialMap) {
        this.spatialMap = spatialMap;
    }
}
