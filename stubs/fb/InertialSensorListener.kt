package fb

import F0.InertialMeasurement
import com.belritra.datacapture.core.internal.sdk.capture.NativeInertialMeasurementType
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the scanning SDK's inertial sensor listener (obfuscated package fb): what the
 * sensors report to, for the data capture context it holds weakly. The SDK's motion engine is not
 * here; the listener keeps the latest measurement of each kind.
 */
class InertialSensorListener(context: app.context.DataCaptureContext?) {
    val contextReference: WeakReference<app.context.DataCaptureContext?> = WeakReference(context)

    val latest: MutableMap<NativeInertialMeasurementType, InertialMeasurement> = ConcurrentHashMap()

    fun onMeasurement(measurement: InertialMeasurement) {
        latest[measurement.native] = measurement
    }
}
