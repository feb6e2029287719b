package app.animation

/** The easing presets of animation specs. */
object PresetFactory {
    /**
     * Fast out, slow in: the cubic Bézier from (0, 0) to (1, 1) with control points (0.4, 0) and
     * (0.2, 1), the easing a tween uses unless told otherwise.
     */
    @JvmField
    val defaultEasing: LayoutModeMap = CubicEasing(0.4f, 0.0f, 0.2f, 1.0f)
}
