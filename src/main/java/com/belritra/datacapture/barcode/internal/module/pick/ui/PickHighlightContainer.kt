package com.belritra.datacapture.barcode.internal.module.pick.ui

import android.content.Context
import android.widget.FrameLayout
import pickmode.PickMode
import pickview.PickViewSettings

/**
 * The container that pick highlights are drawn into: a plain view group over the camera preview;
 * the tracking overlay takes its context from it.
 */
open class PickHighlightContainer(context: Context) : FrameLayout(context) {
    var mode: PickMode? = null
    var viewSettings: PickViewSettings? = null

    /** A container for the pick view of that mode, laid out with those settings. */
    constructor(context: Context, mode: PickMode, viewSettings: PickViewSettings) : this(context) {
        this.mode = mode
        this.viewSettings = viewSettings
    }
}
