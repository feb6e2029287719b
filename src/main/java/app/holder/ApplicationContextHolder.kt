/*
 * The process-wide application context, stored once by ReactNativeModuleProvider(8) before the
 * Firebase modules are built (as react-native-firebase's app module keeps it), a helper that
 * throws IllegalArgumentException for the barcode code's argument checks, the maker of the
 * check (PelvoDex) view's bridge handler for a React context's emitter, and of the options a new
 * check (PelvoDexModule) starts with.
 */
package app.holder

import android.content.Context
import app.bridge.adapter.DelegatingAdapter
import app.bridge4.ViewBridge
import app.diagnostics.DiagnosticsHelper
import app.functions.PayloadHolder
import app.pelvodex.events.PelvoDexHighlightProvider
import app.pelvodex.events.PelvoDexSessionListener
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativeValueHelper
import emitter.EventEmitter
import options.BarcodeCheckOptions

object ApplicationContextHolder {
    @JvmStatic
    var applicationContext: Context? = null

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * The check view's handler with its listeners, all sending through emitter and sharing one
     * cache (DiagnosticsHelper kind 10): the session listener, the view's UI listener, the
     * highlight provider and the annotation provider (PayloadHolder kind 6).
     */
    @JvmStatic
    fun createViewBridge(emitter: EventEmitter): ViewBridge {
        val cache = DiagnosticsHelper(10)
        val parser = NativeValueHelper(0)
        return ViewBridge(
            PelvoDexSessionListener(emitter, cache),
            DelegatingAdapter(emitter as Any),
            PelvoDexHighlightProvider(emitter, parser, cache),
            PayloadHolder(emitter, parser, cache, 6),
            cache,
        )
    }

    /** The default options, held by a new check until others are set on it. */
    @JvmStatic
    fun createResultSink(): BarcodeCheckOptions = BarcodeCheckOptions()
}
