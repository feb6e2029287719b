// Stand-in for the scanning SDK's find-view zoom controller: its zoom state (the zoom levels on
// offer and the current one, telling its observers of a change), whether its observer was added,
// and the listener told each new zoom level.
package com.belritra.datacapture.barcode.internal.module.find.ui

import app.observe.Observable

class FindZoomController {
    @JvmField
    val zoomState = ZoomState()

    @JvmField
    var zoomObserverAdded = false

    @JvmField
    var zoomListener: ((Float) -> Unit)? = null

    class ZoomState : Observable {
        @JvmField
        var levels: List<Float> = emptyList()

        @JvmField
        var level = 1f

        private val observers = ArrayList<() -> Unit>()

        override fun addObserver(action: () -> Unit) {
            observers.add(action)
        }

        fun notifyChanged() {
            for (observer in ArrayList(observers)) observer()
        }
    }
}

/** The scanning SDK's find-view zoom action: kind 8 hands the current zoom level to the listener. */
class FindZoomAction(@JvmField val controller: FindZoomController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.zoomListener?.invoke(controller.zoomState.level)
    }
}
