// Stand-in for Compose's snapshot state functions under an obfuscated name (d): I makes a mutable
// state holding value that keeps a new value only when it is not equal to the current one; w makes
// a composition local whose default comes from defaultFactory.
package app.recomposer

import androidx.compose.runtime.ProvidableCompositionLocal
import runtime.MutableState
import runtime.StateFactory

object d_2 {
    @JvmStatic
    fun <T> I(value: T): MutableState<T> = StateFactory.mutableStateOf(value) { a, b -> a == b }

    @JvmStatic
    fun <T> w(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
        ProvidableCompositionLocal("CompositionLocal", defaultFactory)
}
