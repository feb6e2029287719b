package com.belritra.datacapture.barcode.internal.module.pick.ui

/**
 * A pick view value computed once, when first read. The view that knows how to compute it sets
 * [lazyValue]; reading it before then fails.
 */
object LazyPickValue {
    lateinit var lazyValue: Lazy<Int>
}
