package app.work

import android.content.Context
import android.text.Layout
import android.text.TextPaint
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray

// The text layout event's lines (React Native's FontMetricsUtil): per line its text, box and font
// metrics, in dp.
object LineArrayBuilder {
    @JvmStatic
    fun buildLineArray(text: CharSequence, layout: Layout, paint: TextPaint, context: Context): WritableArray {
        val density = context.resources.displayMetrics.density
        val lines = Arguments.createArray()
        for (line in 0 until layout.lineCount) {
            val start = layout.getLineStart(line)
            val end = layout.getLineEnd(line)
            val map = Arguments.createMap()
            map.putDouble("x", (layout.getLineLeft(line) / density).toDouble())
            map.putDouble("y", (layout.getLineTop(line) / density).toDouble())
            map.putDouble("width", (layout.getLineWidth(line) / density).toDouble())
            map.putDouble("height", ((layout.getLineBottom(line) - layout.getLineTop(line)) / density).toDouble())
            map.putDouble("descender", (layout.getLineDescent(line) / density).toDouble())
            map.putDouble("ascender", (-layout.getLineAscent(line) / density).toDouble())
            map.putDouble("baseline", (layout.getLineBaseline(line) / density).toDouble())
            map.putString("text", text.subSequence(start, end).toString())
            lines.pushMap(map)
        }
        return lines
    }
}
