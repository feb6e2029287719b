package coroutines

import taskapi.LocationRequest2
import taskapi.ReportCallback

/**
 * A completion listener whose kind says where the outcome goes. Kind 2 reports it to a
 * ReportCallback: onError with the error, else onSuccess with the result.
 */
class CoroutineScopeHolder(val kind: Int, val target: Any?) : LocationRequest2.Listener {
    override fun onComplete(result: Any?, error: Throwable?) {
        when (kind) {
            2 -> {
                val callback = target as ReportCallback
                if (error != null) callback.onError(error) else callback.onSuccess(result)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
