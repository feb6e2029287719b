package com.belritra.datacapture.barcode.internal.module.pick.ui

/**
 * A pick view value computed once, when first read. The view that knows how to compute it sets
 * [c]; reading it before then fails.
 */
object g_2 {
    lateinit var c: Lazy<Int>
}
