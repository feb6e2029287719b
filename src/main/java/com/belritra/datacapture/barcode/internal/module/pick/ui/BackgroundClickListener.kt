package com.belritra.datacapture.barcode.internal.module.pick.ui

import android.view.View

/**
 * The click listener of a backdrop (kind 1: the loading view's): it does nothing, and being set
 * makes the backdrop clickable, so it takes the touches meant for the views below.
 */
internal class BackgroundClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
