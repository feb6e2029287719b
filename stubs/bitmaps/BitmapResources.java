/*
 * Stand-in for the scanning SDK's bundled-bitmap loader (renamed package "bitmaps"): decodes a
 * drawable resource of the running application.
 */
package bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.holder.ApplicationContextHolder;

public final class BitmapResources {
    private BitmapResources() {
    }

    public static Bitmap decode(int resId) {
        Context context = ApplicationContextHolder.getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("No application context to load bitmap " + resId + " from");
        }
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
