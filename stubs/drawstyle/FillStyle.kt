/*
 * Stand-in for Compose's Fill draw style (renamed package drawstyle): the shape is filled.
 */
package drawstyle

object FillStyle : PaintStyle()
