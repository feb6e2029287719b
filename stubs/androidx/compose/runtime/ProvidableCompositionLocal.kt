// Stand-in for Compose's ProvidableCompositionLocal as source-form code reads it: current, with no
// composer. It is the tree's composition local (a0.ProvidableCompositionLocal, read through an
// explicit composer) with a type and a default: current gives the innermost value provided around
// the running content, else the default.
package androidx.compose.runtime

open class ProvidableCompositionLocal<T>(name: String, private val defaultFactory: () -> T) :
    a0.ProvidableCompositionLocal(name) {
    // Values provided around the content running now, innermost last.
    private val provided = ArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = if (provided.isEmpty()) defaultFactory() else provided[provided.size - 1] as T

    // Runs content with value as current.
    fun <R> provide(value: T, content: () -> R): R {
        provided.add(value)
        try {
            return content()
        } finally {
            provided.removeAt(provided.size - 1)
        }
    }
}
