package app.check.ui

import lazyinit.LazyFactory

/**
 * Three values the check views hand out through ConstantProviderLambda: primary, the edge
 * (secondary) an element is placed on, and fallback. The companion keeps the check views' 15dp and
 * 9dp paddings in pixels, each computed once, on first use.
 */
class BitUtils(val primary: Any?, val secondary: lb.a_2, val fallback: Any?) {
    companion object {
        @JvmStatic
        val padding15Lazy: Lazy<Int> = LazyFactory.lazy(PaddingLambda15)

        @JvmStatic
        val padding9Lazy: Lazy<Int> = LazyFactory.lazy(PaddingLambda9)
    }
}
