// Stand-in for the scanning SDK's tracked item of an overlay (renamed package tracking): its
// location and touch area, each a state whose value is the current Quadrilateral.
package tracking

import com.belritra.datacapture.core.common.geometry.Quadrilateral

class TrackedItem(location: Quadrilateral, touchArea: Quadrilateral) {
    val location = Cell(location)
    val touchArea = Cell(touchArea)

    class Cell(var value: Any?)
}
