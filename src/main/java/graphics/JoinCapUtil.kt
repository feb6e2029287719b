package graphics

/**
 * Compares stroke join and cap codes, which are plain ints (Compose's StrokeJoin and StrokeCap).
 */
object JoinCapUtil {
    @JvmStatic
    fun matchesJoin(join: Int, other: Int): Boolean = join == other

    @JvmStatic
    fun matchesCap(cap: Int, other: Int): Boolean = cap == other
}
