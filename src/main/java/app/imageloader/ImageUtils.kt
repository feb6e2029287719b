/*
 * Holds bitmap config constants and an empty header set. Its helpers close quietly, find a MIME
 * type from a URL's extension, keep one attacher per view in a view tag, spot asset file URIs and
 * turn a size plus scale type into a pixel bound.
 */
package app.imageloader

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import attach.Attacher
import java.io.Closeable
import kotlin.text.substringAfterLast
import okhttp3.Headers
import size.Dimensions as Dimension
import size.Pixels
import size.ScaleType

internal val allowedConfigs = arrayOf(
    Bitmap.Config.ARGB_8888,
    Bitmap.Config.RGBA_F16,
)

internal val hardwareConfig = Bitmap.Config.HARDWARE

internal val EMPTY_HEADERS = Headers.Builder().build()

// Runtime exceptions are rethrown, all other exceptions are ignored.
internal fun closeQuietly(closeable: Closeable) {
    try {
        closeable.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (e: Exception) {
    }
}

/**
 * For "a/b.png?x=1#top" the chain gives "a/b.png?x=1", then "a/b.png", then "b.png", then "png". A
 * last segment with no dot gives "", which is still passed to the lookup.
 */
internal fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
    if (url != null && !url.isBlank()) {
        // Cuts the url at '#', '?' and '/' before looking up the extension.
        return mimeTypeMap.getMimeTypeFromExtension(
            url.substringBeforeLast('#').substringBeforeLast('?').substringAfterLast('/').substringAfterLast('.', "")
        )
    }
    return null
}

internal fun ImageView.getOrCreateAttacher(): Attacher {
    val old = getTag(R.id.panrec_attacher) as? Attacher
    if (old != null) return old
    // The second tag check inside the lock stops two threads that both missed the tag from each
    // creating and registering its own attacher.
    synchronized(this) {
        val previous = getTag(R.id.panrec_attacher) as? Attacher
        if (previous != null) return previous
        return Attacher(this).also {
            addOnAttachStateChangeListener(it)
            setTag(R.id.panrec_attacher, it)
        }
    }
}

internal fun Uri.isAssetUri(): Boolean {
    return scheme == ContentResolver.SCHEME_FILE &&
        pathSegments.firstOrNull() == "android_asset"
}

internal fun getDimension(dimension: Dimension, contentScale: ScaleType): Int {
    return if (dimension is Pixels) {
        dimension.value
    } else {
        when (contentScale) {
            ScaleType.FIT -> Int.MAX_VALUE

            ScaleType.FILL -> Int.MIN_VALUE
        }
    }
}
