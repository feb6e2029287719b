package files.cache

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import packager.PackagerStatusCallback
import java.io.IOException

/**
 * A holder chosen by kind: with a sink (kind 0) it holds the sink web messages from a page are
 * handed to; kind 9 is the packager status request's callback, telling target whether the
 * packager answered that it is running.
 */
class ChoreographerHolder(val kind: Int, val target: Any?) : Callback {
    var sink: Any? = null

    constructor(sink: Any?) : this(0, null) {
        this.sink = sink
    }

    override fun onFailure(call: Call, e: IOException) {
        (target as PackagerStatusCallback).onPackagerStatusFetched(false)
    }

    override fun onResponse(call: Call, response: Response) {
        // Only a successful answer whose body is exactly "packager-status:running" counts.
        val running = response.use {
            it.isSuccessful && it.body?.string() == "packager-status:running"
        }
        (target as PackagerStatusCallback).onPackagerStatusFetched(running)
    }
}
