// Stand-in for an immutable list (Guava's ImmutableList.copyOf, renamed package collections): a
// copy of the items that does not change with the source.
package collections

class ItemUtils private constructor(val items: List<Any?>) {
    companion object {
        @JvmStatic
        fun wrap(items: List<Any?>): ItemUtils = ItemUtils(ArrayList(items))
    }
}
