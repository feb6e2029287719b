/*
 * Stand-in for a library's screenshot diagnostics (renamed package "diagnostics"): keeps the
 * bitmaps handed to it, in order.
 */
package diagnostics;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public class DiagnosticManager {
    public final List<Bitmap> bitmaps = new ArrayList<>();

    public static void handleBitmap(DiagnosticManager manager, Bitmap bitmap) {
        synchronized (manager.bitmaps) {
            manager.bitmaps.add(bitmap);
        }
    }
}
