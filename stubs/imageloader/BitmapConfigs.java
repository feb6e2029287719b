/*
 * Stand-in for Coil's bitmap config helpers (renamed package "imageloader"): the configs a
 * transformation can work on.
 */
package imageloader;

import android.graphics.Bitmap;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    public static final Set<Bitmap.Config> SUPPORTED =
        Collections.unmodifiableSet(EnumSet.of(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16));
}
