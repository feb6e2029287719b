/*
 * Stand-in for the scanning SDK's React Native view manager of the data capture view (npm-only),
 * which JavaScript names "DataCaptureView". Kotlin, since its caller names the argument. Each view
 * it makes is an empty container that the bridge's modules fill with a DataCaptureView (a()).
 */
package com.belritra.datacapture.reactnative.core.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.core.ui.DataCaptureView
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import hub.EventEmitterHub

class DataCaptureViewManager(private val moduleRegistry: EventEmitterHub) :
    SimpleViewManager<FrameLayout>() {

    override fun getName(): String = NAME

    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout =
        FrameLayout(reactContext)

    companion object {
        const val NAME = "DataCaptureView"

        /** Puts view into container, filling it; a view shown elsewhere is moved. */
        @JvmStatic
        fun a(container: FrameLayout, view: DataCaptureView) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(
                view,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
    }
}
