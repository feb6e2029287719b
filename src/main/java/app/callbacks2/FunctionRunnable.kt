/*
 * Adapts a stored Kotlin function to Runnable: run casts it to a zero-argument function and
 * invokes it, discarding any result.
 */
package app.callbacks2

class FunctionRunnable : Runnable {

    @JvmField
    val kind: Int

    @JvmField
    val function: Function<*>

    constructor(function: Function<*>, kind: Int) : super() {
        this.kind = kind
        this.function = function
    }

    override fun run() {
        when (kind) {
            0 -> (function as Function0<*>).invoke()
            else -> (function as Function0<*>).invoke()
        }
    }
}
