/*
 * Implements several callback interfaces in one class. Only get2 changes with whichOne; then and
 * createAdapter behave the same for every value. then only logs a failed settings fetch. get2
 * touches a static holder and then reads one stored value. createAdapter builds, configures and
 * starts a MediaCodec and wraps it. The companion provides a lazily allocated shared float array
 * and a traced codec factory.
 */
package media.codec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.util.Log
import android.view.Surface
import androidx.customview.widget.d_2
import app.animation.ConfigHolder
import app.contract.ChangeListener
import app.functions.PayloadHolder
import app.hooks.Hook
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i4_2
import https.HttpsTask
import https.StatusListener
import https.TaskState
import java.io.IOException
import measurement.Provider2
import media.adapter.CardView2
import media.adapter.CodecFactory
import w2.i_2 as MediaCodecWrapper
import tasks.LocationRequest2
import tasks.TaskCompletion as TaskContinuation

public class MeasurementSpec : StatusListener, d_2, TaskContinuation, ChangeListener, Hook, Provider2, CodecFactory {
    val whichOne: Int

    /**
     * The task and status arguments are ignored. This form always selects 6, which get2 handles in
     * its else branch.
     */
    internal constructor(task: HttpsTask, currentStatus: TaskState, desiredStatus: TaskState) {
        this.whichOne = 6
    }

    constructor(whichOne: Int) {
        this.whichOne = whichOne
    }

    override fun then(task: LocationRequest2): Any? {
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        // The result is always null; failure is only logged, never rethrown.
        return null
    }

    override fun get2(): Any? {
        when (whichOne) {
            13 -> {
                // Each case calls get() on a static holder before reading its value.
                S2_2.b.get()
                return U2_2.I.a() as Long
            }
            14 -> {
                S2_2.b.get()
                // The stored Long is narrowed with toInt, so values outside the Int range wrap
                // around.
                return (U2_2.V.a() as Long).toInt()
            }
            15 -> {
                S2_2.b.get()
                return (U2_2.m.a() as Long).toInt()
            }
            16 -> {
                S2_2.b.get()
                return U2_2.Z.a() as String?
            }
            17 -> {
                g4_2.b.get()
                return i4_2.c.a() as Boolean
            }
            18 -> {
                Z3_2.b.get()
                return b4_2.b.a() as Boolean
            }
            else -> {
                I3_2.b.get()
                return K3_2.a.a() as Boolean
            }
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(r: CardView2): MediaCodecWrapper {
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = MeasurementSpec.createCodec(r)
            Trace.beginSection("configureCodec")
            val map: MediaFormat? = r.mediaFormat
            val surface: Surface? = r.surface
            val mediaCrypto: MediaCrypto? = r.crypto
            // Flags 0 configures the codec without the encoder flag.
            mediaCodec.configure(map, surface, mediaCrypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            // Only a codec that was configured and started successfully gets wrapped.
            val mediaCodecWrapper: MediaCodecWrapper = PayloadHolder(mediaCodec)
            return mediaCodecWrapper
        }
        catch (exception: Exception) {
            if (mediaCodec != null) {
                mediaCodec.release()
            }
            throw exception
        }
    }

    companion object {
        @JvmStatic
        fun getFloatBuffer(): FloatArray {
            // The array is allocated once, and the same instance is returned to every caller
            // afterwards.
            if (ConfigHolder.sharedFloats == null) {
                ConfigHolder.sharedFloats = FloatArray(91)
            }
            return ConfigHolder.sharedFloats!!
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecInfo: CardView2): MediaCodec {
            val name: String = codecInfo.codecInfo.name
            // The trace section carries the codec name, so each codec's creation time shows up
            // separately.
            Trace.beginSection("createCodec:$name")
            val mediaCodec: MediaCodec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return mediaCodec
        }
    }
}
