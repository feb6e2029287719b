/*
 * Serves several platform interfaces from one object whose kind picks the typed value get()
 * returns and whether toString() gives the Hermes executor label. The other overrides forward to
 * MediaCodecList, Hermes executor and profiler calls, or return fixed answers. The request builder
 * methods return this without keeping their input. Companion helpers shift a MotionEvent for a
 * VelocityTracker and check a zip path for a non-blank final name.
 */
package app.bridge5

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.customview.widget.c_2
import app.network.capture.NoOpResponseBuilder
import app.network.capture.RequestBuilder
import app.network.capture.ResponseBuilder
import provider.Provider as Provider2
import com.facebook.hermes.instrumentation.HermesSamplingProfiler
import com.facebook.hermes.reactexecutor.HermesExecutor
import com.facebook.jni.HybridData
import com.facebook.react.bridge.JavaScriptExecutor
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.soloader.v_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import flags.FlagSource
import hermes.HermesInit
import java.util.concurrent.Executors
import jobs.JobConfig
import jobs.JobExecutor
import jobs.JobInfo
import kotlin.text.isBlank
import layout.LayoutConstants
import paths.ByteSequence
import paths.ZipPath
import https.StatusListener
import app.dispatch.tasks.ZipCentralEntry
import zipfs.PathSeparators

class PlatformBridge(
    val kind: Int,
) : JavaScriptExecutorFactory,
    StatusListener,
    c_2,
    v_2,
    FlagSource,
    Provider2,
    RequestBuilder,
    LayoutConstants {
    /**
     * Each branch first calls get() on a field and discards the result, then casts the value from
     * a() to the branch's type; a value of another type throws ClassCastException. Kinds 12, 14
     * and any unlisted kind narrow a Long with toInt(), which keeps the low 32 bits, so 4294967297
     * becomes 1.
     */
    override fun get(): Any? {
        return when (kind) {
            12 -> {
                S2_2.b.get()
                (U2_2.n.a() as Long).toInt()
            }

            13 -> {
                S2_2.b.get()
                U2_2.u.a() as Long
            }

            14 -> {
                S2_2.b.get()
                (U2_2.o.a() as Long).toInt()
            }

            15 -> {
                S2_2.b.get()
                U2_2.i.a() as String?
            }

            16 -> {
                p3_2.b.get()
                r3_2.a.a() as Boolean
            }

            17 -> {
                Z3_2.b.get()
                b4_2.g.a() as Boolean
            }

            else -> {
                S2_2.b.get()
                (U2_2.L.a() as Long).toInt()
            }
        }
    }

    /**
     * Header, body, URL and method setters all drop their argument and return this so chained
     * calls continue; capture() returns a new NoOpResponseBuilder on each call.
     */
    override fun addHeader(name: String?, value: String?): RequestBuilder {
        return this
    }

    override fun setBody(body: String?): RequestBuilder {
        return this
    }

    override fun capture(): ResponseBuilder {
        return NoOpResponseBuilder()
    }

    /**
     * Each call creates new hybrid native data and wraps it in a separate HermesExecutor.
     */
    override fun create(): JavaScriptExecutor {
        val data: HybridData = HermesInit.initHybrid()
        return HermesExecutor(data)
    }

    override fun codecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun setUrl(url: String?): RequestBuilder {
        return this
    }

    /**
     * The flags argument is not read; only the path goes to System.load, which expects an absolute
     * file path.
     */
    override fun g(flags: Int, path: String) {
        System.load(path)
    }

    override fun isFeatureSupported(
        feature: String?,
        mimeType: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean {
        // True only for the exact pair secure-playback and video/avc, with capabilities ignored;
        // video/hevc with secure-playback gives false, as does any null argument.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun setMethod(method: String?): RequestBuilder {
        return this
    }

    fun createJobExecutor(config: JobConfig): JobExecutor {
        val info = JobInfo(
            config.id,
            config.type,
            config.name,
            config.callback,
        )
        // A new single-thread executor is created on every call and handed to the JobExecutor.
        val service = Executors.newSingleThreadExecutor()
        val initialDelay = config.initialDelay
        val timeout = config.timeout
        val period = config.period
        // The period and initial delay reach the JobExecutor only through this entry's timeSource
        // and overrideConfig fields.
        val entry = ZipCentralEntry(0)
        entry.timeSource = period
        entry.overrideConfig = initialDelay
        return JobExecutor(
            info,
            config.scheduler,
            entry,
            config.listener,
            config.callback,
            service,
        )
    }

    override fun isFeatureRequired(feature: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun codecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun startSamplingProfiler() {
        HermesSamplingProfiler.enable()
    }

    override fun stopSamplingProfiler(filename: String) {
        // The trace is written before profiling is disabled, so samples gathered up to this point
        // reach the file.
        HermesSamplingProfiler.dumpSampledTraceToFile(filename)
        HermesSamplingProfiler.disable()
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "JSIExecutor+HermesRuntime"
            else -> super.toString()
        }
    }

    companion object {
        // Feeds the tracker with screen coordinates, then restores the event.
        @JvmStatic
        fun addTrackedMovement(tracker: VelocityTracker?, event: MotionEvent) {
            // Raw minus local coordinates shifts the event into screen space: for x 10 and rawX
            // 110, deltaX is 100, the tracker sees 110, and the second offset restores 10. A null
            // tracker throws NullPointerException at the !! call.
            val deltaX = event.rawX - event.x
            val deltaY = event.rawY - event.y
            event.offsetLocation(deltaX, deltaY)
            tracker!!.addMovement(event)
            event.offsetLocation(-deltaX, -deltaY)
        }

        // Takes the part after the last separator and reports whether it is not blank.
        @JvmStatic
        fun hasNonEmptyName(zipPath: ZipPath): Boolean {
            var name = zipPath.bytes
            // A backslash is searched for only when no slash is found, so a path containing both
            // splits at a slash.
            var index = ByteSequence.indexOf(name, PathSeparators.SLASH)
            if (index == -1) {
                index = ByteSequence.indexOf(name, PathSeparators.BACKSLASH)
            }
            if (index != -1) {
                index++
                name = ByteSequence.slice(name, index, 0, 2)
            } else if (zipPath.driveLetter() != null && name.size() == 2) {
                name = ByteSequence.EMPTY
            }
            return !name.asText().isBlank()
        }
    }
}
