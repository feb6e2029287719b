// Stand-in for the scanning SDK's clustering view item (renamed package): a cluster (null for an
// item with none) and where it is shown on screen.
package clusters;

import android.graphics.PointF;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;

public class ClusterItem {
    private final NativeCluster cluster;
    private final PointF position;

    public ClusterItem(NativeCluster cluster, PointF position) {
        this.cluster = cluster;
        this.position = position;
    }

    public NativeCluster getCluster() {
        return cluster;
    }

    public PointF getPosition() {
        return position;
    }
}
