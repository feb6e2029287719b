package F0

import com.belritra.datacapture.core.internal.sdk.capture.NativeInertialMeasurementType

/**
 * Stand-in for the scanning SDK's inertial measurement (obfuscated package F0): one sensor reading,
 * its kind, its values and the sensor's timestamp in nanoseconds.
 */
class InertialMeasurement(
    val native: NativeInertialMeasurementType,
    val data: FloatArray,
    val timestamp: Long,
)
