package pickview

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.DataCaptureView

/** The pick view's hold on its capture view: maps frame quadrilaterals into view coordinates. */
class PickViewHolder(val dataCaptureView: DataCaptureView) {
    fun mapQuadrilateral(quadrilateral: Quadrilateral): Quadrilateral =
        dataCaptureView.mapFrameQuadrilateralToView(quadrilateral)
}
