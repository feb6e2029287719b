/*
 * Builds a barcode count toolbar from four boolean preferences, or reapplies those preferences to
 * an existing one, with mode choosing which. Mode 0 takes a Context, creates the toolbar, pins it
 * to the top at full width, stores it in holder.toolbar and wires up the holder's callback. Any
 * other mode takes a ViewGroup and copies the current preference values onto the toolbar stored in
 * the holder. That second path does nothing until mode 0 has run on the same holder, because it
 * acts only when holder.toolbar is non-null.
 */
package barcodecount.ui

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.callback.ToolbarCallback
import app.toolbar.BarcodeCountToolbar
import app.toolbar.ToolbarState
import app.wrapper.DelegateHolder

class CountToolbarLambda(
    val holder: SettingsStore,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // p1 must be a Context here; any other value throws ClassCastException.
                val context = p1 as Context
                val prefs = holder.preferences
                // Each flag defaults to false when its key has never been written.
                val audio = prefs.getBoolean("barcode_count_toolbar_audio_feedback_key", false)
                val haptic = prefs.getBoolean("barcode_count_toolbar_haptic_feedback_key", false)
                val strap = prefs.getBoolean("barcode_count_toolbar_strap_mode_key", false)
                val color = prefs.getBoolean("barcode_count_toolbar_color_scheme_key", false)
                val state = ToolbarState(audio, haptic, strap, color)
                val toolbar = BarcodeCountToolbar(context, state)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.TOP }
                toolbar.delegateHolder = DelegateHolder(holder)
                toolbar.layoutParams = params
                holder.toolbar = toolbar
                // holder.callback must be a ToolbarCallback, or this cast throws after the toolbar
                // has already been stored in holder.
                toolbar.setCallback(holder.callback as ToolbarCallback)
                return toolbar
            }
            else -> {
                // The cast still throws ClassCastException when p1 is not a ViewGroup, even though
                // no toolbar work depends on it.
                p1 as ViewGroup
                val toolbar = holder.toolbar
                // Without a toolbar stored by mode 0, the call returns Unit and changes nothing.
                if (toolbar != null) {
                    val prefs = holder.preferences
                    val audio = prefs.getBoolean("barcode_count_toolbar_audio_feedback_key", false)
                    val haptic = prefs.getBoolean("barcode_count_toolbar_haptic_feedback_key", false)
                    val strap = prefs.getBoolean("barcode_count_toolbar_strap_mode_key", false)
                    val color = prefs.getBoolean("barcode_count_toolbar_color_scheme_key", false)
                    ToolbarState(audio, haptic, strap, color).also { state ->
                        toolbar.audioFeedbackEnabled = state.audioFeedback
                        toolbar.hapticFeedbackEnabled = state.hapticFeedback
                        toolbar.strapMode = state.strapMode
                        toolbar.accessibleColors = state.colorScheme
                        toolbar.refresh()
                    }
                }
                return Unit
            }
        }
    }
}
