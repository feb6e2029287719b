package app.work

import android.graphics.Bitmap
import android.view.View
import java.lang.ref.WeakReference

// Bitmap helpers of the image cache; also the edge-to-edge view the status bar task pads.
object OverlayBinding {
    /** The edge-to-edge view whose status bar padding the status bar module changes, while it lives. */
    @JvmStatic
    var insetsViewRef: WeakReference<View>? = null

    /** The bytes the bitmap occupies (its allocation when reused, else width times row bytes). */
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int =
        if (!bitmap.isRecycled) bitmap.allocationByteCount else throw IllegalStateException("Cannot obtain size for recycled Bitmap: $bitmap")
}
