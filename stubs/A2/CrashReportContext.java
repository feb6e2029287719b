/*
 * Stand-in for an image pipeline's frame renderer (renamed package "A2"): draws frame frameNumber
 * of an animation into the bitmap, throwing IllegalStateException when it can't.
 */
package A2;

import android.graphics.Bitmap;

public interface CrashReportContext {
    void renderFrame(int frameNumber, Bitmap targetBitmap);
}
