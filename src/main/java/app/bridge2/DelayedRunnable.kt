/*
 * Runs the stored action once per run, and every flags value, listed or not, takes the same path
 * with the result discarded.
 */
package app.bridge2

class DelayedRunnable(
    val flags: Int,
    val action: () -> Any?,
) : Runnable {

    override fun run() {
        when (flags) {
            0 -> action()
            1 -> action()
            2 -> action()
            3 -> action()
            else -> action()
        }
    }
}
