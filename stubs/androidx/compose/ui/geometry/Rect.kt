// Stand-in for a UI toolkit's rectangle (androidx.compose.ui.geometry.Rect): left, top, right and
// bottom edges; h(), j(), i() and d() are the obfuscated getters of left, top, right and bottom,
// l() and g() those of width and height.
// Kotlin because callers build it with named arguments.
package androidx.compose.ui.geometry

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun h(): Float = left

    fun j(): Float = top

    fun i(): Float = right

    fun d(): Float = bottom

    /** The obfuscated getters of width and height. */
    fun l(): Float = right - left

    fun g(): Float = bottom - top

    /** The area the two rectangles share (left above right, or top below bottom, when none). */
    fun intersect(other: Rect): Rect =
        Rect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    override fun equals(other: Any?): Boolean =
        other is Rect && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    override fun hashCode(): Int = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()

    /** Whether the two rectangles share area. */
    fun overlaps(other: Rect): Boolean =
        right > other.left && other.right > left && bottom > other.top && other.bottom > top

    /** The middle, as a Compose Offset packed into a long (x's float bits high, y's low). */
    val center: Long
        get() = pack(left + (right - left) / 2f, top + (bottom - top) / 2f)

    /** Whether the packed offset lies inside (left and top inclusive, right and bottom exclusive). */
    fun contains(offset: Long): Boolean {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return x >= left && x < right && y >= top && y < bottom
    }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    override fun toString(): String = "Rect.fromLTRB($left, $top, $right, $bottom)"

    companion object {
        // Compose's Rect.Zero under its obfuscated name.
        @JvmStatic
        fun a(): Rect = Rect(0f, 0f, 0f, 0f)
    }
}
