/*
 * Holds the mutable placement of the menu relative to an indicator rectangle. Each companion
 * function writes the orientation, the offsets and a side code (1 below, 2 above, 3 left, 4
 * right). Below and above use the vertical size, and left and right use the horizontal size. None
 * of them sets size.
 */
package app.actionmenu

import android.util.Size

class AnchorPlacer
{
    var orientation: Orientation? = null
    var side = 0
    var offsetX = 0
    var offsetY = 0
    var size: Size? = null

    companion object
    {
        // The menu is centred on indicator.x. Example: x 200, y 100, height 20 and width 56 give
        // offsets 172 and 120.
        fun placeBelow(anchor: AnchorPlacer, indicator: PopoverIndicatorData, sizes: PopoverSizes) = anchor.let()
        {
            it.orientation = Orientation.VERTICAL
            it.offsetX = indicator.x - sizes.vertical.width / 2
            it.offsetY = indicator.y + indicator.height
            it.side = 1
        }

        // Example: y 300, height 20 and menu height 240 give offsetY 40.
        fun placeAbove(anchor: AnchorPlacer, indicator: PopoverIndicatorData, sizes: PopoverSizes) = anchor.let()
        {
            it.orientation = Orientation.VERTICAL
            it.offsetX = indicator.x - sizes.vertical.width / 2
            it.offsetY = indicator.y - indicator.height - sizes.vertical.height
            it.side = 2
        }

        fun placeRight(anchor: AnchorPlacer, indicator: PopoverIndicatorData, sizes: PopoverSizes) = anchor.let()
        {
            it.orientation = Orientation.HORIZONTAL
            it.offsetX = indicator.x + indicator.width
            it.offsetY = indicator.y - sizes.horizontal.height / 2
            it.side = 4
        }

        fun placeLeft(anchor: AnchorPlacer, indicator: PopoverIndicatorData, sizes: PopoverSizes) = anchor.let()
        {
            it.orientation = Orientation.HORIZONTAL
            it.offsetX = indicator.x - indicator.width - sizes.horizontal.width
            it.offsetY = indicator.y - sizes.horizontal.height / 2
            it.side = 3
        }
    }
}
