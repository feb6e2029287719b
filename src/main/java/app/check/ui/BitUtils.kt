package app.check.ui

import lazyinit.LazyFactory

/**
 * The check views' 15dp and 9dp paddings in pixels, each computed once, on first use.
 */
object BitUtils {
    @JvmStatic
    val padding15Lazy: Lazy<Int> = LazyFactory.lazy(PaddingLambda15)

    @JvmStatic
    val padding9Lazy: Lazy<Int> = LazyFactory.lazy(PaddingLambda9)
}
