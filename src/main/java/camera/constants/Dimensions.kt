package camera.constants

/**
 * The camera controls' sizes in pixels, each worked out once on first read from the dp providers
 * beside it: the base size of a control and the padding on each side.
 */
object Dimensions {
    val baseSize: Lazy<Int> = lazy(ThirtyTwoProvider)

    val padding: Lazy<Int> = lazy(FourProvider)
}
