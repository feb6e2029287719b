/*
 * Horizontal scroll view that hands itself to a scroll-change listener and a touch listener when
 * it is constructed. The public mutable fields touchHandler, scrollState and isScrolling start as
 * null, null and false until other code sets them.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

import app.lambdas.TouchHandler
import app.scanui.ScrollChangeListener
import app.scanui.ScrollTouchListener
import scroll.ScrollState

/**
 * Scroll view which is limited to horizontal scrolling only.
 */
internal class StartStopEventScrollView(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs, 0) {

    @JvmField
    var touchHandler: TouchHandler? = null

    @JvmField
    var scrollState: ScrollState? = null

    @JvmField
    var isScrolling = false

    init {
        // View.setOnScrollChangeListener needs API level 23 or higher.
        setOnScrollChangeListener(ScrollChangeListener(this))
        setOnTouchListener(ScrollTouchListener(0, this))
    }

    companion object {
        @JvmField
        val IDLE_STATE = 0
    }
}
