/*
 * Stand-in for the scanning SDK's count overlay layer item (renamed package clusterlayer): an
 * outline on screen and the brush it is drawn with (null: not drawn).
 */
package clusterlayer;

import android.graphics.Path;
import app.style.Brush;

public final class ClusterLayerInfo {
    private final Path path;
    private final Brush brush;

    public ClusterLayerInfo(Path path, Brush brush) {
        this.path = path;
        this.brush = brush;
    }

    public Path getPath() {
        return path;
    }

    public Brush getBrush() {
        return brush;
    }
}
