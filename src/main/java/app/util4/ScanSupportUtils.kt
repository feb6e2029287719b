package app.util4

import app.context.DataCaptureContext
import app.context.ModeAddedCallback
import app.holder.ProxyAdapter
import callbacks.CompletionCallback
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings
import com.facebook.react.views.text.b_2
import java.util.concurrent.CompletableFuture

/**
 * Helpers of the scanning bridge: making the shared data capture context and waiting for the
 * native engine's futures.
 */
object ScanSupportUtils {

    /**
     * Makes a data capture context on a new native context with the given settings (a kind-17
     * ProxyAdapter, whose target holds the native settings) and makes it the shared one. The licence
     * key is handed on as given; it is not checked here.
     */
    fun initializeDataCaptureContext(
        licenseKey: String,
        sdkVersion: String,
        platform: String?,
        packageName: String?,
        origin: String?,
        settings: ProxyAdapter
    ): DataCaptureContext {
        val nativeContext = NativeDataCaptureContext()
        nativeContext.applySettings((settings.target as b_2).a as NativeDataCaptureContextSettings)
        val context = DataCaptureContext(licenseKey, nativeContext)
        DataCaptureContext.sharedContext = context
        return context
    }

    /** Runs the callback once the future has finished, with its failure or null. */
    fun onFutureComplete(future: CompletableFuture<*>, callback: ModeAddedCallback) {
        future.handle { _, error -> callback.onComplete(error) }
    }

    /**
     * Hands the value the native future settled with to callback. The stand-in engine's futures are
     * all settled when made, so one that is not has nothing to report yet and callback is not run.
     */
    fun onFutureResult(future: NativeWrappedFuture, callback: CompletionCallback?) {
        if (future.isSettled) callback?.onResult(future.value)
    }

    /** An offset packed into a long: x's float bits high, y's low. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The colour with its alpha byte replaced by [alpha] (0 to 255). */
    @JvmStatic
    fun withAlphaByte(color: Int, alpha: Int): Int = colors.ColorTools.withAlpha(color, alpha)
}
