package app.bridge2

import java.util.Random

/**
 * A value kept per thread, made on a thread's first get by kind: 11 is the thread's own
 * java.util.Random.
 */
class CommandFrame(val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind) {
        11 -> Random()
        else -> throw IllegalStateException("No thread-local value of kind $kind")
    }
}
