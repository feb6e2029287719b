/*
 * Builds a torch button view for the data capture view, chosen by index: 0 gives a
 * TorchButtonState, and any other value gives a TorchOffButtonView. Each branch loads four
 * drawables and stores each one in a separate slot, either on the view's frame listener or on its
 * diagnostics object. A drawable is stored only when it differs from the slot's current value.
 * After storing it, the code notifies the attached target or delegate with an on/off state and a
 * pressed flag. The view is returned as Any, so callers have to cast it.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

import app.barcode4.MultiWrapper
import app.camera4.TorchButtonState
import app.camera4.TorchOffButtonView
import app.camera4.TorchOffStateKey
import app.camera4.TorchOnStateKey
import delegate.StateButtonDelegate
import app.overlay2.OverlayController
import app.fendenex.support.BridgeUtils
import torchbutton.TorchButtonFrameListener
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView

// Builds one of two torch controls for the data capture view and sets its state images.
class TorchButtonFactory(
    private val viewHolder: OverlayController,
    private val index: Int
) : Function0<Any> {

    /**
     * Only index 0 is special, so 1, 2 or -1 all build the second variant.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                // This cast requires viewHolder.secondary to be a DataCaptureView; any other type
                // throws ClassCastException.
                val view = TorchButtonState((viewHolder.secondary as DataCaptureView).context)

                val listener: TorchButtonFrameListener = view.frameListener

                val torchOnBmp = BridgeUtils.loadDrawable(2131231191)
                // The comparison skips both the store and the notification when the slot already
                // holds this drawable, so a repeated value causes no callback.
                if (torchOnBmp != listener.onBitmap) {
                    listener.onBitmap = torchOnBmp
                    (listener.target as MultiWrapper?)?.onTorchFrame(
                        TorchState.ON,
                        torchOnBmp,
                        false
                    )
                }

                val torchOnPressedBmp = BridgeUtils.loadDrawable(2131231192)
                // This slot is the ON state's alternate, so the target is told TorchState.ON with
                // the flag true.
                if (torchOnPressedBmp != listener.onBitmapAlt) {
                    listener.onBitmapAlt = torchOnPressedBmp
                    (listener.target as MultiWrapper?)?.onTorchFrame(
                        TorchState.ON,
                        torchOnPressedBmp,
                        true
                    )
                }

                val torchOffBmp = BridgeUtils.loadDrawable(2131231189)
                // The two OFF slots work like the ON pair: false for the plain slot, true for the
                // alternate.
                if (torchOffBmp != listener.offBitmap) {
                    listener.offBitmap = torchOffBmp
                    (listener.target as MultiWrapper?)?.onTorchFrame(
                        TorchState.OFF,
                        torchOffBmp,
                        false
                    )
                }

                val torchOffPressedBmp = BridgeUtils.loadDrawable(2131231190)
                // If listener.target is null, the safe cast skips the callback, but the drawable
                // is still stored.
                if (torchOffPressedBmp != listener.offBitmapAlt) {
                    listener.offBitmapAlt = torchOffPressedBmp
                    (listener.target as MultiWrapper?)?.onTorchFrame(
                        TorchState.OFF,
                        torchOffPressedBmp,
                        true
                    )
                }
                return view
            }
            else -> {
                // This branch uses a diagnostics object with store, cache, registry and listener
                // slots in place of the frame listener's bitmap fields.
                val view = TorchOffButtonView((viewHolder.secondary as DataCaptureView).context)

                val diagnostics = view.diagnostics

                val torchOnBmp = BridgeUtils.loadDrawable(2131231195)
                // Unlike the first branch, the delegate gets only a state key and a pressed flag,
                // never the drawable, so it must read the new value from diagnostics.
                if (torchOnBmp != diagnostics.store) {
                    diagnostics.store = torchOnBmp
                    (diagnostics.delegate as StateButtonDelegate?)?.onStateChanged(
                        TorchOnStateKey,
                        false
                    )
                }

                val torchOnPressedBmp = BridgeUtils.loadDrawable(2131231196)
                // The pressed variant of TorchOnStateKey goes into cache with the flag true.
                if (torchOnPressedBmp != diagnostics.cache) {
                    diagnostics.cache = torchOnPressedBmp
                    (diagnostics.delegate as StateButtonDelegate?)?.onStateChanged(
                        TorchOnStateKey,
                        true
                    )
                }

                val torchOffBmp = BridgeUtils.loadDrawable(2131231193)
                // Off-state drawables go into registry and listener, signalled with
                // TorchOffStateKey and false or true.
                if (torchOffBmp != diagnostics.registry) {
                    diagnostics.registry = torchOffBmp
                    (diagnostics.delegate as StateButtonDelegate?)?.onStateChanged(
                        TorchOffStateKey,
                        false
                    )
                }

                val torchOffPressedBmp =
                    BridgeUtils.loadDrawable(2131231194)
                // A null delegate skips the notification, as in the earlier steps.
                if (torchOffPressedBmp != diagnostics.listener) {
                    diagnostics.listener = torchOffPressedBmp
                    (diagnostics.delegate as StateButtonDelegate?)?.onStateChanged(
                        TorchOffStateKey,
                        true
                    )
                }
                // The view is returned with all four slots set, whether or not any callback fired.
                return view
            }
        }
    }
}
