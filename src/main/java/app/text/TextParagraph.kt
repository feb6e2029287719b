package app.text

import android.graphics.Paint
import paragraph.ParagraphSource

/**
 * A laid-out text (Compose's Paragraph): its intrinsics and its height, one line per line break
 * up to maxLines, each the default line height of the measured text size. constraints are the
 * packed layout constraints it was laid out in.
 */
class TextParagraph(
    @JvmField val intrinsics: ParagraphSource,
    @JvmField val maxLines: Int,
    @JvmField val ellipsis: Boolean,
    @JvmField val constraints: Long,
) {
    fun getLineCount(): Int = minOf(maxLines, intrinsics.text.count { it == '\n' } + 1)

    fun getHeight(): Float {
        val paint = Paint()
        paint.textSize = intrinsics.textSizePx
        return getLineCount() * paint.fontSpacing
    }
}
