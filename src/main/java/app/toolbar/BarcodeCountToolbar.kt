package app.toolbar

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ToggleButton
import app.callback.ToolbarCallback
import app.view2.DispatchRunnable
import app.wrapper.DelegateHolder

/**
 * The count view's settings toolbar: one item each for audio feedback, haptic feedback, strap
 * mode and the colour scheme (first to fourth). The flags are the toolbar's state; refresh shows
 * them on the items, and a tap on an item flips its flag and tells the callback. The items sit in
 * defaultView; the two alternate views are shown instead while showAlternate is set.
 */
class BarcodeCountToolbar(context: Context, state: ToolbarState) : LinearLayout(context) {
    var audioFeedback = state.audioFeedback
    var hapticFeedback = state.hapticFeedback
    var strapMode = state.strapMode
    var colorScheme = state.colorScheme

    /** Where the toolbar's owner keeps what it stores the settings through. */
    var dynamiteClassLoader: DelegateHolder? = null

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

    val firstItem = item("audio_feedback") { audioFeedback = !audioFeedback; audioFeedback }
    val secondItem = item("haptic_feedback") { hapticFeedback = !hapticFeedback; hapticFeedback }
    val thirdItem = item("strap_mode") { strapMode = !strapMode; strapMode }
    val fourthItem = item("color_scheme") { colorScheme = !colorScheme; colorScheme }

    val firstSelected: Boolean get() = audioFeedback
    val secondSelected: Boolean get() = hapticFeedback
    val thirdSelected: Boolean get() = strapMode
    val fourthSelected: Boolean get() = colorScheme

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

    /** One toolbar switch: selected is its state, updateAppearance shows it. */
    class Item(context: Context) : ToggleButton(context) {
        // JVM names of their own: View already has setSelected(boolean).
        @get:JvmName("isItemSelected")
        @set:JvmName("setItemSelected")
        var selected = false

        fun updateAppearance() {
            isChecked = selected
        }
    }

    private fun item(setting: String, flip: () -> Boolean): Item =
        Item(context).also { item ->
            item.contentDescription = setting
            item.setOnClickListener {
                val enabled = flip()
                refresh()
                callback?.onSettingChanged(setting, enabled)
            }
            defaultView.addView(item)
        }
}
