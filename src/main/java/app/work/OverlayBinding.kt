package app.work

import android.graphics.Bitmap

// Bitmap helpers of the image cache.
object OverlayBinding {
    /** The bytes the bitmap occupies (its allocation when reused, else width times row bytes). */
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int =
        if (!bitmap.isRecycled) bitmap.allocationByteCount else throw IllegalStateException("Cannot obtain size for recycled Bitmap: $bitmap")
}
