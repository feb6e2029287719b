/*
 * Stand-in for the scanning SDK's cluster highlight (renamed package cluster): the area highlighted
 * on screen, its colour, and the cluster it belongs to (null for a single barcode).
 */
package cluster;

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class ClusterHighlight {
    private final NativeCluster cluster;
    private final Quadrilateral area;
    private final int color;

    public ClusterHighlight(NativeCluster cluster, Quadrilateral area, int color) {
        this.cluster = cluster;
        this.area = area;
        this.color = color;
    }

    public NativeCluster getCluster() {
        return cluster;
    }

    public Quadrilateral getArea() {
        return area;
    }

    public int getColor() {
        return color;
    }
}
