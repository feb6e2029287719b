/*
 * Holds a row or column of ActionButtons, each keyed by its buttonId so that callers can later
 * show or hide it. It starts invisible, with its children clipped to the background outline.
 * addButton builds, binds and pads each tile, and applyOrientation switches the axis.
 * measureContent predicts the content size for either axis from the same dimensions the tiles use,
 * without changing the current orientation.
 */
package app.actionmenu

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class ActionMenu(c: Context) : LinearLayout(c)
{
    /**
     * A repeated buttonId replaces the map entry, while the earlier tile stays in the layout.
     */
    var buttons: MutableMap<Int, ActionButton> = mutableMapOf()

    var dismissAction: () -> Unit = UnitSupplier

    init
    {
        background = resources.getDrawable(R.drawable.action_menu_container_background, c.theme)
        visibility = View.INVISIBLE
        clipToOutline = true
    }

    var expanded = false

    // Whether the menu reacts to taps; the popover code reads and sets it under both names.
    var isInteractive = true

    // Its own JVM names: isInteractive's setter is already setInteractive.
    var interactive: Boolean
        @JvmName("getInteractiveAlias") get() = isInteractive
        @JvmName("setInteractiveAlias") set(value) {
            isInteractive = value
        }

    fun addButton(settings: ButtonSettings, onClick: () -> Unit)
    {
        val btn = ActionButton(context, SwitchAction(0, onClick))
        btn.bind(settings)
        // The width is fixed, and the top and bottom padding are both verticalPadding, matching
        // the per-tile height that measureContent adds up.
        val params = LayoutParams(ActionButton.buttonWidth.value, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        btn.setPadding(0, ActionButton.verticalPadding.value, 0, ActionButton.verticalPadding.value)
        addView(btn, params)
        buttons[settings.buttonId] = btn
    }

    fun applyOrientation(value: Orientation)
    {
        if((if(orientation == VERTICAL) Orientation.VERTICAL else Orientation.HORIZONTAL) != value)
        {
            orientation = when(value)
            {
                Orientation.HORIZONTAL -> HORIZONTAL
                Orientation.VERTICAL -> VERTICAL
            }
        }
    }

    /**
     * A VISIBLE tile asked for true returns false and keeps its state. A GONE tile asked for true
     * becomes VISIBLE and returns true.
     */
    fun setButtonVisible(id: Int, value: Boolean): Boolean
    {
        val btn = buttons[id]
        // True when the button is missing or its visibility actually changes
        val changed = !(btn != null && (btn.visibility == VISIBLE) == value)
        btn?.visibility = if(value) VISIBLE else GONE
        return changed
    }

    /**
     * Only non-GONE tiles count. Each is 2×verticalPadding + iconSize + textTopMargin + the height
     * of its just-measured label. Example: with heights 80, 96 and 80 and width 56, horizontal
     * gives 168×96 and vertical gives 56×256. With no visible tiles, maxOf throws.
     */
    fun measureContent(orientation: Orientation): Size
    {
        val sizes = buttons.values.filter { it.visibility != View.GONE }.map()
        {
            it.labelView.let()
            {
                it.measure(View.MeasureSpec.makeMeasureSpec(ActionButton.buttonWidth.value - ActionButton.horizontalMargin.value * 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                Size(ActionButton.buttonWidth.value, ActionButton.verticalPadding.value * 2 + ActionButton.iconSize.value + ActionButton.textTopMargin.value + it.measuredHeight)
            }
        }
        return when(orientation)
        {
            Orientation.HORIZONTAL -> Size(sizes.sumOf { it.width }, sizes.maxOf { it.height })
            Orientation.VERTICAL -> Size(sizes.maxOf { it.width }, sizes.sumOf { it.height })
        }
    }

    companion object
    {
        val hiddenOffset = lazy(HiddenOffsetSupplier)
    }
}
