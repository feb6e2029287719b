package com.belritra.datacapture.barcode.internal.module.pick.ui

import android.view.View

/** Builds the view a pick screen shows in a state (LoadingViewProvider: while it loads). */
interface ViewProvider {
    fun buildView(): View
}
