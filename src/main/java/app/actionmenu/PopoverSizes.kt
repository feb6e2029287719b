package app.actionmenu

import android.util.Size

/**
 * The measured size of a popover in each orientation, so a placement can be chosen without
 * measuring again.
 */
data class PopoverSizes(
    val horizontal: Size,
    val vertical: Size
)
