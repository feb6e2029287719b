package app.text.font

/**
 * A request for a typeface: the font family (null for the default), weight, style, synthesis and
 * the resource loader's cache key.
 */
class Request(
    @JvmField val fontFamily: Any?,
    @JvmField val weight: Any?,
    @JvmField val style: Any?,
    @JvmField val synthesis: Any?,
    @JvmField val cacheKey: Any?,
)
