/*
 * Compares objects by their natural Comparable order, or by the reverse order when ordering is
 * anything but 0, with one shared instance for each case.
 */
package app.util2

import java.util.Comparator

class OrderingComparator : Comparator<Any> {

    companion object {
        @JvmField
        val NATURAL_ORDER = OrderingComparator(0)
        @JvmField
        val REVERSE_ORDER = OrderingComparator(1)
    }

    @JvmField
    val ordering: Int

    constructor(ordering: Int) {
        this.ordering = ordering
    }

    override fun compare(a: Any, b: Any): Int {
        return when (ordering) {
            // Reversal swaps the arguments instead of negating the result; an argument that is not
            // Comparable throws ClassCastException.
            0 -> (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            else -> (b as Comparable<Any>).compareTo(a as Comparable<Any>)
        }
    }

    override fun reversed(): Comparator<Any> {
        // Returns a shared opposite instance, so a comparator built with any nonzero value
        // reverses to NATURAL_ORDER.
        return when (ordering) {
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }
    }
}
