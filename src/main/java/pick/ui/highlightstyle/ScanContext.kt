package pick.ui.highlightstyle

import app.style.Brush

/**
 * The command that keeps an item's default highlight: it sets no brush of its own.
 */
object ScanContext : BrushCommand {
    override fun getBrush(): Brush = throw IllegalStateException("the default highlight has no brush of its own")

    override fun toString(): String = "UseDefault"

    /** The default highlight, as the tracking overlay names it. */
    val DEFAULT: ScanContext
        get() = this
}
