/*
 * Brush command that supplies a fixed brush.
 */
package pick.ui.highlightstyle

import app.style.Brush

class SetBrush(@JvmField val brush: Brush) : BrushCommand {
  override fun getBrush(): Brush = brush

  /**
   * Equality and the hash both depend only on the wrapped brush, so two commands holding equal
   * brushes are interchangeable.
   */
  override fun equals(other: Any?): Boolean {
    return (other is SetBrush && brush == other.brush)
  }

  override fun hashCode(): Int {
    return brush.hashCode()
  }

  override fun toString(): String {
    return "SetBrush(brush=$brush)"
  }
}
