package app.animation

/**
 * One update waiting to be applied to target: the parameters it was made with and the values it
 * carries (primary, secondary, extra).
 */
class FrameUpdate(
    val params: FrameParams,
    val target: Any?,
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
)
