package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import v4.CacheOptions

/**
 * Keys Android resource URIs by their UI night mode as well,
 * so light and dark variants are cached apart.
 */
class ImageUriKeyer : CacheKeyFactory<Any> {
    /**
     * Only android.resource URIs get the night-mode bits appended, for example "-32" in dark mode;
     * all other URIs key as their plain string.
     */
    override fun key(input: Any, options: CacheOptions): String {
        val uri: Uri = input as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${(options.context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK)}"
        } else {
            uri.toString()
        }
    }
}
