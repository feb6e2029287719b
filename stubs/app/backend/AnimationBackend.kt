// Stand-in for Fresco's animation backend (renamed package app.backend): hands out the bitmap of a
// frame when it has one ready, is asked to make frames ready, and forgets them on reset.
package app.backend

import android.graphics.Bitmap
import app.references.CloseableReference

interface AnimationBackend {
    fun getFrame(frameNumber: Int, width: Int, height: Int): CloseableReference<Bitmap>?

    fun requestFrame(width: Int, height: Int)

    fun reset()
}
