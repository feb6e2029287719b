package app.wrapper2

import anchoring.toDefaultOffset
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * Turns a value into its int code. The companion gives the offset a control group placed at an
 * anchor is shifted by.
 */
interface Converter {
    fun convert(value: Any?): Int

    companion object {
        // The same default offset a control from JSON gets at that anchor.
        @JvmStatic
        fun offsetFor(anchor: Anchor): PointWithUnit = anchor.toDefaultOffset()
    }
}
