/*
 * Holds a single shared capture context and the state around it. createContext reads a JSON config
 * under a lock, builds the context with its settings, attaches an optional frame source and the
 * listener, and then sets initialized. addMode and updateSettings throw CaptureException(1) until
 * that flag is true. Both reach the context through getOrCreateContext and register native objects
 * in the adapter's proxyCache before handing them to the native context.
 * dataCaptureContextListener must be assigned before createContext, and frameSourceDeserializer
 * before any config that carries a frame source, or the lateinit access throws.
 */
package app.capture

import android.content.Context
import app.context.BarcodeSelectionApi
import app.context.DataCaptureContext
import app.context.DataCaptureContextListener
import app.context.ModeAddedCallback
import app.holder.ProxyAdapter
import app.util4.ScanSupportUtils
import com.facebook.react.devsupport.E_2
import com.facebook.react.views.text.b_2
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.source.serialization.FrameSourceDeserializer
import datacapture.errors.CaptureException
import java.util.concurrent.locks.ReentrantLock

object DataCaptureContextManager : CaptureContextBase {

    /**
     * Only createContext takes this lock, so concurrent context creations run one at a time.
     */
    val lock: ReentrantLock = ReentrantLock()
    lateinit var frameSourceDeserializer: FrameSourceDeserializer
    /**
     * Becomes true only at the end of a successful createContext and is never reset here; if
     * anything before that throws, it stays false.
     */
    var initialized: Boolean = false
    lateinit var dataCaptureContextListener: DataCaptureContextListener

    /**
     * Converts the mode to its native form, records the pair, and starts adding it asynchronously;
     * ModeAddedCallback receives the mode and this context when the future completes.
     */
    fun addMode(mode: BarcodeSelectionApi) {
        // Checked before any context lookup, so a call before createContext fails without side
        // effects.
        if (!initialized) throw CaptureException(1)

        val captureContext = getOrCreateContext()

        captureContext?.run {
            val context = adapter.nativeContext
            val jsContext = adapter.proxyCache
            val nativeMode = mode.toNativeMode()
            // The native mode is cached against the API-level mode under the NativeDataCaptureMode
            // class before the native add starts.
            jsContext.put2(NativeDataCaptureMode::class, nativeMode, mode)

            val future = context.addModeAsyncWrapped(nativeMode)

            // Returns at once; completion or failure is handled only through the callback.
            ScanSupportUtils.onFutureComplete(future, ModeAddedCallback(mode, this, 0))
        }
    }

    // Returns the shared context, creating one without a license key if none exists yet.
    override fun getOrCreateContext(): DataCaptureContext? {
        // Prefers the existing shared context and builds a fresh native-platform one only when
        // that is null.
        return if (initialized) {
            DataCaptureContext.sharedContext
                ?: ScanSupportUtils.initializeDataCaptureContext(
                    "",
                    "native",
                    null,
                    null,
                    null,
                    ProxyAdapter(17)
                )
        } else {
            // Callers use safe calls, so a null here just skips their work.
            null
        }
    }

    fun createContext(androidContext: Context, json: String): DataCaptureContext {
        // The finally block releases the lock even when parsing, initialization or deserialization
        // throws.
        lock.lock()
        try {
            val jsLicenseConfig = E_2.k(json)

            val jsContextSettings = ProxyAdapter(17)

            // setProperty takes the value first and the key second; each settings entry becomes
            // one property on the adapter.
            jsLicenseConfig.settings?.forEach { (key, value) ->
                jsContextSettings.setProperty(value, key)

            }

            val context = ScanSupportUtils.initializeDataCaptureContext(
                jsLicenseConfig.licenseKey,
                jsLicenseConfig.sdkVersion,
                jsLicenseConfig.platform,
                jsLicenseConfig.packageName,
                jsLicenseConfig.origin,
                jsContextSettings
            )

            // The deserializer is touched only when the config names a frame source.
            jsLicenseConfig.frameSource?.let {
                val frameSource = frameSourceDeserializer.a(it)
                context.setFrameSource(frameSource, null)
            }

            // The listener is attached before initialized flips, so it is in place before addMode
            // or updateSettings can run.
            context.addListener(dataCaptureContextListener)
            initialized = true

            return context
        } finally {
            lock.unlock()
        }
    }

    /**
     * Settings and frame source are applied independently; a JSON with only a frameSource changes
     * just the frame source and leaves settings as they were.
     */
    fun updateSettings(json: String) {
        if (!initialized) throw CaptureException(1)

        val jsLicenseConfig = E_2.k(json)
        val settings = jsLicenseConfig.settings

        // A config without settings skips this whole block but still reaches the frame source
        // step.
        settings?.let {

            val jsSettings = ProxyAdapter(17)
            settings.forEach { (key, value) ->
                jsSettings.setProperty(value, key)
            }

            val context = getOrCreateContext()

            context?.run {
                val nativeContext = adapter.nativeContext
                val jsContext = adapter.proxyCache
                // Both casts throw ClassCastException if the adapter's target is not of the
                // expected types.
                val proxy = (jsSettings.target as b_2).a as NativeDataCaptureContextSettings
                // The settings object is cached against its adapter before being applied to the
                // native context.
                jsContext.put2(
                    NativeDataCaptureContextSettings::class,
                    proxy,
                    jsSettings
                )
                nativeContext.applySettings(
                    proxy
                )
            }
        }

        // Runs whether or not settings were present.
        jsLicenseConfig.frameSource?.let {

            val deserializedFrameSource = frameSourceDeserializer.a(it)

            val context = getOrCreateContext()

            context?.run {
                setFrameSource(deserializedFrameSource, null)
            }
        }
    }
}
