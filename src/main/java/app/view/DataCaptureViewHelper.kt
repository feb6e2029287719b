/*
 * Builds the native data capture view and its gestures during deserialization, tying each native
 * object to its wrapper in a shared proxy cache. The create methods record on the
 * ViewControlsHolder which gestures exist, and updateViewFromJson later reads those flags to
 * install the gestures on the wrapper view. updateViewFromJson relies on createView having cached
 * the view first, because it looks the wrapper up with getOrThrow.
 */
package app.view

import android.content.Context
import app.context.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureViewDeserializerHelper
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.module.ui.NativeSwipeToZoom
import com.belritra.datacapture.core.internal.module.ui.NativeTapToFocus
import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import app.context.AppContextProvider as AppContext
import gesture.FocusGestureAdapter
import gesture.SwipeToZoomHolder
import json.ItemListParser
import json.JsonLazyValue
import proxy.ProxyCacheHolder
import threading.MainThread
import java.lang.ref.WeakReference

internal class DataCaptureViewHelper(
	private val controller: ViewControlsHolder
) : NativeDataCaptureViewDeserializerHelper() {

    private val proxyCache = ProxyCacheHolder.cache

    override fun createView(context: NativeDataCaptureContext): NativeDataCaptureView {
		val realContext = proxyCache.getOrPut(
			NativeDataCaptureContext::class,
			context
		) {
			DataCaptureContext(context)
		} as DataCaptureContext
		// source is read as a weak reference to the UI context; if that reference no longer holds
		// a Context, the application context from AppContext.get() is used instead.
		val holdContext = controller.source as WeakReference<*>
		val uiContext = holdContext.get() as Context? ?: AppContext.get()

		val preview = NativeVideoPreview.create()
		val view = DataCaptureView(uiContext, realContext, preview)

		// The view is cached in both directions so updateViewFromJson can map the native view it
		// receives back to this wrapper.
		proxyCache.put(
			DataCaptureView::class,
			view,
			view.c.first as NativeDataCaptureView
		)
		proxyCache.put(
			NativeDataCaptureView::class,
			view.c.first as NativeDataCaptureView,
			view
		)

		val view2 = view.c.first as NativeDataCaptureView
		return view2
    }

    override fun createTapToFocus(showUiIndicator: Boolean): NativeTapToFocus {
		val focusHolder = FocusGestureAdapter()
		val instance = focusHolder.holder
		val first = instance.primary as NativeTapToFocus
		first.setShowUIIndicator(showUiIndicator)
		// Storing the adapter and setting the flag lets updateViewFromJson pass this gesture to
		// the wrapper view.
		controller.focusGesture = focusHolder
		controller.hasFocusGesture = true

		proxyCache.put(
			NativeTapToFocus::class,
			instance.primary as NativeTapToFocus,
			focusHolder
		)

		return instance.primary as NativeTapToFocus
    }

	/**
	 * Marks a focus gesture as present without storing one, so updateViewFromJson still calls
	 * setFocusGesture with whatever focusGesture holds, null if nothing was set.
	 */
	override fun createdNullFocusGesture() {
		controller.hasFocusGesture = true
	}

	override fun createSwipeToZoom(): NativeSwipeToZoom {
		val zoomHolder = SwipeToZoomHolder()
		controller.zoomGesture = zoomHolder
		controller.hasZoomGesture = true
		val holder = zoomHolder.holder

		proxyCache.put(
			NativeSwipeToZoom::class,
			holder.secondary as NativeSwipeToZoom,
			zoomHolder
		)

		val zoom = holder.secondary as NativeSwipeToZoom
		return zoom
	}

	override fun createdNullZoomGesture() {
		controller.hasZoomGesture = true
	}

	override fun updateViewFromJson(
		view: NativeDataCaptureView,
		json: NativeJsonValue
	) {
		val dataCaptureView = proxyCache.getOrThrow(
			NativeDataCaptureView::class,
			view
		) as DataCaptureView

		// The parser is cached per native JSON value; the JsonLazyValue argument is built on every
		// call, even when a cached entry already exists.
		val jsonValue = proxyCache.getOrPut(
			NativeJsonValue::class,
			json,
			JsonLazyValue(json, 10)
		) as ItemListParser

		if (controller.hasFocusGesture) {
			dataCaptureView.setFocusGesture(controller.focusGesture as FocusGestureAdapter?)
		}
		if (controller.hasZoomGesture) {
			dataCaptureView.setZoomGesture(controller.zoomGesture)
		}
		// optimizesRendering keeps the view's current value when the JSON lacks that key.
		dataCaptureView._optimizesRendering = jsonValue.getBoolOrDefault(
			"optimizesRendering",
			dataCaptureView._optimizesRendering
		)

		// A view with no parent gets its controls applied at once; once the view has a parent, the
		// work is posted through MainThread.post instead.
		if (dataCaptureView.getParent() == null) {
			controller.applyControls(dataCaptureView, jsonValue)
		} else {
			MainThread.post(dataCaptureView) {
				controller.applyControls(dataCaptureView, jsonValue)
			}
		}
	}
}
