package app.callbacks2

import kotlin.reflect.KFunction

class FunctionRunnable : Runnable {

    @JvmField
    val kind: Int

    @JvmField
    val function: KFunction<*>

    constructor(function: KFunction<*>, kind: Int) : super() {
        this.kind = kind
        this.function = function
    }

    /**
     * Both kinds call the function without arguments; it must implement Function0.
     */
    override fun run() {
        when (kind) {
            0 -> (function as Function0<*>).invoke()
            else -> (function as Function0<*>).invoke()
        }
    }
}
