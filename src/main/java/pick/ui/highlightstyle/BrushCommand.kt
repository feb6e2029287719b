package pick.ui.highlightstyle

import app.style.Brush

/** What a pick highlight style applies to an item's highlight: the brush it paints with. */
interface BrushCommand {
    fun getBrush(): Brush
}
