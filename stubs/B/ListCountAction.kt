// Stand-in for an obfuscated callback class (package B): told that an icon of an annotation row
// was tapped, and whether it was the row's end icon.
package B

fun interface ListCountAction {
    operator fun invoke(endIcon: Boolean)
}
