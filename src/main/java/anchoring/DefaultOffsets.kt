package anchoring

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * The offset a control placed at this anchor gets when its JSON gives none: the control sits
 * right at the anchor.
 */
fun Anchor.toDefaultOffset(): PointWithUnit = PointWithUnit(0f, 0f, MeasureUnit.DIP)
