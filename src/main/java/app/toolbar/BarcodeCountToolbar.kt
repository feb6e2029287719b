package app.toolbar

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.callback.ToolbarCallback
import app.view2.DispatchRunnable
import app.wrapper.DelegateHolder

/**
 * The count view's settings toolbar: one item each for audio feedback, haptic feedback, strap
 * mode and the accessible colour scheme (first to fourth). The flags are the toolbar's state;
 * refresh shows them on the items, and a tap on an item runs its ToolbarToggleAction (flips,
 * stores and applies the flag) and tells the callback. The items sit in defaultView; the two
 * alternate views are shown instead while showAlternate is set.
 */
class BarcodeCountToolbar(context: Context, state: ToolbarState) : LinearLayout(context) {
    var audioFeedbackEnabled = state.audioFeedback
    // JVM names of its own: View already has setHapticFeedbackEnabled(boolean).
    @get:JvmName("isHapticFeedbackSetting")
    @set:JvmName("setHapticFeedbackSetting")
    var hapticFeedbackEnabled = state.hapticFeedback
    var strapMode = state.strapMode
    var accessibleColors = state.colorScheme

    /** Where the toolbar's owner keeps what it stores the settings through (a SettingsStore). */
    var delegateHolder: DelegateHolder? = null

    var showAlternate = false

    /** The toolbar's expand and collapse buttons set this; it is showAlternate under another name. */
    var expanded: Boolean
        get() = showAlternate
        set(value) {
            showAlternate = value
        }

    val defaultView = LinearLayout(context)
    val alternateView: View = LinearLayout(context)
    val alternateSecondaryView: View = LinearLayout(context)

    private var callback: ToolbarCallback? = null

    val firstItem = item("audio_feedback", 0)
    val secondItem = item("haptic_feedback", 1)
    val thirdItem = item("strap_mode", 2)
    val fourthItem = item("color_scheme", 3)

    val firstSelected: Boolean get() = audioFeedbackEnabled
    val secondSelected: Boolean get() = hapticFeedbackEnabled
    val thirdSelected: Boolean get() = strapMode
    val fourthSelected: Boolean get() = accessibleColors

    init {
        orientation = VERTICAL
        addView(defaultView)
        addView(alternateView)
        addView(alternateSecondaryView)
        alternateView.visibility = GONE
        alternateSecondaryView.visibility = GONE
        refresh()
    }

    fun setCallback(callback: ToolbarCallback?) {
        this.callback = callback
    }

    /** Shows the flags on the items and the group that showAlternate picks. */
    fun refresh() {
        DispatchRunnable(5, this).run()
    }

    private fun item(setting: String, kind: Int): SelectableItemView =
        SelectableItemView(context).also { item ->
            item.contentDescription = setting
            item.setOnClickListener {
                ToolbarToggleAction(this, kind).invoke()
                callback?.onSettingChanged(setting, item.selected)
            }
            defaultView.addView(item)
        }
}
