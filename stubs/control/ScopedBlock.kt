// Stand-in for a coroutine block of a renamed library (package control): run in a scope, it hands
// its value to its action. owner is who started it (aborts raised for it are its own).
package control

class ScopedBlock(
    @JvmField val owner: Any?,
    @JvmField val value: Int,
    private val action: (Any?) -> Any?,
    @JvmField val completion: Any?,
) {
    fun invoke(): Any? = action(value)
}
