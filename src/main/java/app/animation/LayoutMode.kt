/*
 * The enum-ordinal helper the generated protobuf messages switch on. The runtime passes a dynamic
 * method as its ordinal plus one (0 stays free for "none"); ordinalOf turns it back into the ordinal
 * that indexes a switch map, and values(n) lists the n numbers of an n-constant enum.
 */
package app.animation

object LayoutMode {
    @JvmStatic
    fun ordinalOf(value: Int): Int {
        if (value == 0) {
            throw NullPointerException("No enum constant for 0")
        }
        return value - 1
    }

    // The generated messages call the same conversion ordinal.
    @JvmStatic
    fun ordinal(value: Int): Int = ordinalOf(value)

    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    // Other generated messages call the same two conversions c (or indexOf) and d.
    @JvmStatic
    fun c(value: Int): Int = ordinalOf(value)

    @JvmStatic
    fun indexOf(value: Int): Int = ordinalOf(value)

    @JvmStatic
    fun d(count: Int): IntArray = values(count)
}
