/*
 * Serves many unrelated interfaces from one untyped value field, which each method casts to the
 * kind it needs, such as a strategy holder, a promise, a bitmap consumer, animation frame info, a
 * web view provider factory, a biometric host, a JSON config, an event client provider or a crash
 * handler. The constructor used decides what value holds, and a method called against any other
 * kind of value fails at its cast. Beyond value, the methods share no state.
 */
package app.barcode4

import sessions.SessionEvent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.horcrux.svg.E0_2
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeAutoSelectionStrategy
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeSelectionStrategy
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONObject
import app.dispatch.AnimationBackendInterface
import app.bridge.adapter.Handler2
import app.holder.MultiTypeHolder
import measurement.DeserializerHolderLegacy
import measurement.ScanOverlayState
import measurement.TaskRunnable
import animation.AnimatedImageInfo
import biometric.BiometricHost
import biometric.BiometricState
import biometric.PromptExecutor as ExecutorFactory
import bitmaps.Callback2
import sdc.core.util.SdcUtils
import app.crashreports.CrashReportController as CrashHandler
import crash.ReportTask
import crash.Tasks
import crashsettings.ThreadInfo
import emoji.EmojiCharSequenceHolder
import emoji.EmojiSpanVisitor
import encoding.JsonConfig
import encoding.JsonWriter
import events.EventListener
import filters.Filter
import imaging.BitmapConsumer
import provider.Provider as Provider2
import callbacks.ResultCallback2
import ui.barcode.popover.ValueRecorder
import transport.Encoding
import transport.EventClient
import transport.EventPayload
import transport.Priority
import transportruntime.EventClientImpl
import webview.AppWebView
import webviewcompat.Visitor

class ObjectHolder : ComposerImpl, AnimationBackendInterface, Handler2, EmojiSpanVisitor, ResultCallback2, Callback2,
    Visitor, ScanOverlayState, Observer<Any?> {
    var value: Any? = null

    constructor()

    constructor(arg: Any?) {
        value = arg
    }

    constructor(promise: Promise) {
        value = promise
    }

    /**
     * 13 builds the value recorder that updateSelection uses; any other number builds the
     * MultiTypeHolder around a new native auto strategy, which toJson and getStrategy read.
     */
    constructor(arg: Int) {
        when (arg) {
            13 -> {
                value = ValueRecorder()
            }
            else -> {
                val native: NativeAutoSelectionStrategy = NativeAutoSelectionStrategy.create()
                val holder = MultiTypeHolder(native)
                value = holder
            }
        }
    }

    override fun asObject(): Any = this

    /**
     * Only valid after the Int constructor with a number other than 13; the strategy sits in the
     * holder's primary slot.
     */
    override fun toJson(): String {
        val holder = value as MultiTypeHolder
        val json: String = (holder.primary as NativeAutoSelectionStrategy).toJson()
        return json
    }

    override fun consumeBitmap(bitmap: Any?) {
        val bmp = bitmap as Bitmap
        // Recycling in finally releases the bitmap whether the consumer returns or throws, so a
        // consumer must not keep it after consume.
        try {
            val target = value as BitmapConsumer
            target.consume(bmp)
        } finally {
            bmp.recycle()
        }
    }

    override fun getOffset(i: Int): Int {
        val anim = value as AnimatedImageInfo
        // i indexes the offsets array directly, so a value outside it throws.
        return anim.offsets[i]
    }

    override fun getSize(): Int {
        val anim = value as AnimatedImageInfo
        return anim.frames.size()
    }

    override fun getCount(): Int {
        val anim = value as AnimatedImageInfo
        return anim.frames.count()
    }

    // As an animation's frame information (a pool trimmer reads it so): the counts above under
    // their frame names.
    override val frameCount: Int
        get() = getCount()

    override val loopCount: Int
        get() = getSize()

    override fun getFrameDurationMs(frameNumber: Int): Int = getOffset(frameNumber)

    override fun onFailure(url: String?, status: Int, exception: IOException?, events: ByteArray?, responseHeaders: Map<*, *>?) {
        val holder = value as DeserializerHolderLegacy
        holder.reportFailure(url, status, exception, events, responseHeaders)
    }

    /**
     * text is forced non-null, while cs is only touched on a match.
     */
    override fun matchSequence(text: CharSequence?, start: Int, end: Int, cs: EmojiCharSequenceHolder?): Boolean {
        val sub = text!!.subSequence(start, end)
        val expected = value as String?
        val equal = TextUtils.equals(sub, expected)
        if (equal) {
            // On a match, flags keeps its two lowest bits and gains 4: flags 7 gives (7 and 3) or
            // 4 = 7, and flags 9 gives (9 and 3) or 4 = 5. The method then returns false, and it
            // returns true when the range differs.
            cs!!.flags = cs.flags and 3 or 4
            return false
        }
        return true
    }

    override fun resolve(value: Serializable?) {
        val promise = this.value as Promise
        // A null value resolves with null. A Map becomes a JSON object string and anything else
        // its toString, placed under "data" in a new bridge map, so mapOf("a" to 1) resolves with
        // data {"a":1}.
        if (value == null) {
            promise.resolve(null)
        } else {
            val text = if (value is Map<*, *>) {
                JSONObject(value as Map<*, *>).toString()
            } else {
                value.toString()
            }
            val here = Arguments.createMap()
            here.putString("data", text)
            promise.resolve(here)
        }
    }

    override fun rejectWithError(errorCode: String, message: String?, cause: Throwable?) {
        // The promise is rejected with a plain Error whose text is built from the labelled code,
        // message and cause.
        val text = E0_2.p("Code:", errorCode, ";Message:", message, ";Details:").append(cause).toString()

        val err = Error(text)
        val promise = value as Promise
        promise.reject(err)
    }

    override fun createWebView(webView: AppWebView?): WebViewProviderBoundaryInterface {
        val provider = value as WebViewProviderFactoryBoundaryInterface
        val raw = provider.createWebView(webView)
        // The factory's raw result is wrapped by SdcUtils.createProxy into the boundary interface
        // before it is returned, and the converter below is wrapped the same way.
        return SdcUtils.createProxy(WebViewProviderBoundaryInterface::class.java, raw) as WebViewProviderBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        val provider = value as WebViewProviderFactoryBoundaryInterface
        val raw = provider.getWebkitToCompatConverter()
        return SdcUtils.createProxy(WebkitToCompatConverterBoundaryInterface::class.java, raw) as WebkitToCompatConverterBoundaryInterface
    }

    override fun getStrategy(): NativeSelectionStrategy {
        val holder = value as MultiTypeHolder
        return holder.secondary as NativeSelectionStrategy
    }

    /**
     * Only a true result acts; any non-Boolean value fails at the cast.
     */
    override fun onChanged(result: Any?) {
        if (result as Boolean) {
            val v = value as BiometricHost

            v.prepare()

            val registry = v.registry
            // When a result is awaited, a task built around the host runs on the registry's
            // executor, or on ExecutorFactory(1) if none is set; otherwise only a warning is
            // logged.
            if (!registry.isAwaitingResult) {
                Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.")
            } else {
                var exec: Executor? = registry.executor
                if (exec == null) {
                    exec = ExecutorFactory(1)
                }

                exec.execute(TaskRunnable(6, v))
            }

            // In both cases the auth result live data is created if missing and then set to false.
            val state = v.registry
            var authResult = state.authResult
            if (authResult == null) {
                authResult = MutableLiveData()
                state.authResult = authResult
            }
            BiometricState.updateValue(state.authResult, false)
        }
    }

    override fun getSupportedFeatures(): Array<String?>? {
        val provider = value as WebViewProviderFactoryBoundaryInterface
        return provider.getSupportedFeatures()
    }

    fun updateSelection(index: Int, enabled: Boolean) {
        val holder = value as ValueRecorder
        // A disabled index is not recorded and leaves the recorder unchanged.
        if (enabled) {
            holder.record(index)
        }
    }

    fun serializeToJson(obj: Any?): String {
        val sw = StringWriter()
        try {
            val config = value as JsonConfig
            val writer = JsonWriter(sw, config.encoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
            writer.write(obj)
            // The document is ended and the output flushed before the buffer is read, so text
            // still held by the writer reaches the StringWriter.
            writer.endDocument()
            writer.output.flush()
        } catch (e: IOException) {
            // Whatever was written before the failure is returned.
        }
        return sw.toString()
    }

    fun reportSession(sessionEvent: SessionEvent) {
        val provider = value as Provider2
        // The client is fetched from the provider on each call; a transport is created with JSON
        // encoding, and the event is scheduled at default priority.
        val raw: Any? = provider.get()
        val client = raw as EventClient
        val encoding = Encoding("json")
        val filter = EventListener(10, this)
        val transport = (client as EventClientImpl).createTransport("FIREBASE_APPQUALITY_SESSION", encoding, filter)
        val payload = EventPayload(sessionEvent, Priority.DEFAULT, null)
        val filterFunc = Filter(7)
        transport.schedule(payload, filterFunc)
    }

    fun handleUncaughtException(settingsProvider: ThreadInfo?, thread: Thread, ex: Throwable?) {
        val handle = value as CrashHandler

        // Holding the handler's monitor makes concurrent uncaught exceptions wait their turn, and
        // the calling thread stays blocked until the settings task ends.
        synchronized(handle) {

            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }

            // Taken before submitting, so the task carries the time at which handling began.
            val now = System.currentTimeMillis()

            val fetchTask = handle.settingsProvider.submit(ReportTask(handle, now, ex, thread, settingsProvider))

            // A timeout or any other failure is logged and swallowed, so the wait itself never
            // rethrows.
            try {
                Tasks.awaitTask(fetchTask)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }
}
