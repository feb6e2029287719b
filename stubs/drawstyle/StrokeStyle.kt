/*
 * Stand-in for Compose's Stroke draw style (renamed package drawstyle): the outline is drawn, with
 * its width, miter limit, and join and cap codes (0 miter/butt, 1 round, 2 bevel/square).
 */
package drawstyle

class StrokeStyle(
    val strokeWidth: Float = 0f,
    val strokeMiter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
) : PaintStyle()
