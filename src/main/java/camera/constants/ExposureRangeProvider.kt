/*
 * Returns base size plus twice the padding, each truncated to Int separately.
 */
package camera.constants

object ExposureRangeProvider : () -> Int {
    override fun invoke(): Int =
        Dimensions.baseSize.value.toInt() + 2 * Dimensions.padding.value.toInt()
}
