/*
 * Handles a click by kind: kind 0 emits the tracked barcode as a JSON event through the module's
 * advanced overlay listener, and any other kind animates a status icon's text width and then runs
 * the annotation's callback.
 */
package app.barcode3

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import anim.LayoutConstants
import kb.PelvoDexStatusIconAnnotation
import emitter.EventEmitter
import app.events.EventLogger
import app.statusicon.StatusIconView as ResultView
import app.statusicon.expandedTextPadding
import db.TrackedBarcode

/**
 * kind 0 expects a BarcodeBatchModule target and a TrackedBarcode argument. Any other kind expects
 * a ResultView and a PelvoDexStatusIconAnnotation. A mismatch throws ClassCastException on
 * click.
 */
class ClickActionListener(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val outer = target as BarcodeBatchModule
                val tracked = argument as TrackedBarcode
                val overlayListener = outer.barcodeBatchAdvancedOverlayListener
                // The payload has the single key "trackedBarcode"; the two casts below also throw
                // ClassCastException if the listener's fields hold other types.
                val payload = mutableMapOf("trackedBarcode" to tracked.toJson())
                (overlayListener.eventLogger as EventLogger).emit(
                    overlayListener.holder as EventEmitter,
                    payload
                )
            }
            else -> {
                val outer = target as ResultView
                val data = argument as PelvoDexStatusIconAnnotation
                val state = outer.state
                val textView = state.textView

                val text = textView.text
                if (text != null && text.isNotEmpty()) {
                    // Measuring with zero specs (unspecified mode) puts the text's natural width
                    // in measuredWidth.
                    textView.measure(0, 0)
                    val oldWidth = textView.layoutParams.width
                    // The flag is read before it is toggled: with expanded true and measuredWidth
                    // 120, the width animates from its current value to 120 plus
                    // expandedTextPadding and the flag becomes false; otherwise the width animates
                    // to 0.
                    val targetWidth: Int = if (state.expanded) {
                        textView.measuredWidth + expandedTextPadding
                    } else {
                        0
                    }
                    state.expanded = !state.expanded
                    ValueAnimator.ofInt(oldWidth, targetWidth).apply {
                        duration = 250L
                        addUpdateListener(LayoutConstants(2, state))
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }
                }

                // Runs even when the text is null or empty and no animation starts.
                data.callback?.invoke()
            }
        }
    }
}
