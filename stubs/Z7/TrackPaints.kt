package Z7

import android.content.res.Resources
import android.graphics.Paint
import app.functions.PayloadHolder
import pick.ui.highlightstyle.ScanContext

/**
 * Stands in for the scanning SDK's highlight paint builder (renamed package Z7): the paints a track
 * is drawn with in the default highlight, a translucent white fill and a white outline, with the
 * given shadow layers.
 */
fun ScanContext.build(shadows: List<Any?>): PayloadHolder {
    val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0x33FFFFFF
    }
    val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = -0x1
        strokeWidth = 2 * Resources.getSystem().displayMetrics.density
    }
    return PayloadHolder(fill, stroke, shadows)
}
