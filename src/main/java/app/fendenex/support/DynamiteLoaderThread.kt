package app.fendenex.support

/**
 * The thread whose context class loader the dynamite class loader lookup reads. It only waits, so
 * it stays alive for as long as the process does; it is a daemon so it never keeps the process
 * from ending.
 */
class DynamiteLoaderThread(
    group: ThreadGroup,
    name: String,
) : Thread(group, name) {
    init {
        isDaemon = true
    }

    override fun run() {
        synchronized(this) {
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
