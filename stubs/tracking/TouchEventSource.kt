// Stand-in for the scanning SDK's pick overlay touch test (renamed package tracking): a touch is
// confirmed when it ends on the same item it started on.
package tracking

import com.belritra.datacapture.core.common.geometry.Point

object TouchEventSource : (Any?, Any?, Point) -> Boolean {
    override fun invoke(itemAtDown: Any?, itemNow: Any?, point: Point): Boolean =
        itemAtDown != null && itemAtDown == itemNow
}
