/*
 * Gets a pooled bitmap big enough for the requested size and config, checks that its allocation
 * really holds that many pixels, reshapes it in place, and returns it wrapped in a reference tied
 * to the same pool.
 */
package app.bitmap

import android.graphics.Bitmap
import app.bridge.TaggedHolder
import app.imageutils.BitUtils
import app.memory.BitmapReusePool
import app.references.CloseableReference

class ReusableBitmapFactory(private val bitmapPool: BitmapReusePool, private val closeableReferenceFactory: TaggedHolder) : PlatformBitmapFactory() {
    override fun a(width: Int, height: Int, bitmapConfig: Bitmap.Config): CloseableReference<Bitmap> {
        val sizeInBytes = BitUtils.getSizeInBytes(width, height, bitmapConfig)
        val bitmap: Bitmap = bitmapPool.get(sizeInBytes)
        // For example, 100×50 at 4 bytes per pixel needs at least 20000 allocated bytes, or this
        // throws.
        if (bitmap.getAllocationByteCount() < width * height * BitUtils.getBytesPerPixel(bitmapConfig)) {
            throw IllegalStateException("Check failed.")
        }
        // The pooled bitmap may have other dimensions, so it is reshaped in place without a new
        // allocation.
        bitmap.reconfigure(width, height, bitmapConfig)
        // The pool goes into the reference along with the bitmap.
        return CloseableReference.of(bitmap, this.bitmapPool, this.closeableReferenceFactory.payload as com.facebook.react.views.text.b_2)
    }
}
