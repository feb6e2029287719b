package app.barcode4

import net.CallFuture
import net.HttpCallback

/** Completes the future with the call's outcome: the response, or the failure. */
class ResultForwarder(private val future: CallFuture) : HttpCallback {
    override fun onResponse(response: Any?) {
        future.complete(response)
    }

    override fun onFailure(error: Throwable) {
        future.completeExceptionally(error)
    }
}
