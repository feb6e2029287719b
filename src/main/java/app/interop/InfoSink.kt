package app.interop

import app.info.InfoHolder

/**
 * Takes each InfoHolder it is given.
 */
fun interface InfoSink {
    fun accept(info: InfoHolder)
}
