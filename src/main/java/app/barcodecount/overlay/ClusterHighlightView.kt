package app.barcodecount.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import cluster.ClusterHighlight

/**
 * Draws the highlighted areas of clusters (and single barcodes) while clustering is enabled; each
 * highlight uses its own colour, or the paint's colour when it has none. The active cluster is the
 * one the user is editing.
 */
class ClusterHighlightView(context: Context) : View(context) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var clusteringEnabled = false
    val clusters = ArrayList<ClusterHighlight>()
    var activeCluster: ClusterHighlight? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!clusteringEnabled) {
            return
        }
        val defaultColor = paint.color
        for (highlight in clusters) {
            val area = highlight.area
            val path = Path()
            path.moveTo(area.topLeft.x, area.topLeft.y)
            path.lineTo(area.topRight.x, area.topRight.y)
            path.lineTo(area.bottomRight.x, area.bottomRight.y)
            path.lineTo(area.bottomLeft.x, area.bottomLeft.y)
            path.close()
            paint.color = if (highlight.color != 0) highlight.color else defaultColor
            canvas.drawPath(path, paint)
        }
        paint.color = defaultColor
    }
}
