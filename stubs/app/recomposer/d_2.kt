// Stand-in for Compose's snapshot state functions under an obfuscated name (d): I makes a mutable
// state holding value that keeps a new value only when it is not equal to the current one.
package app.recomposer

import runtime.MutableState
import runtime.StateFactory

object d_2 {
    @JvmStatic
    fun <T> I(value: T): MutableState<T> = StateFactory.mutableStateOf(value) { a, b -> a == b }
}
