// Stand-in for Compose's ImeAction (renamed package ime), an inline int class: matches(a, b) is
// its equality.
package ime

object ImeActions {
    fun matches(action: Int, other: Int): Boolean = action == other
}
