/*
 * Turns sensor events into inertial measurements for the owning manager's listener, holding the
 * manager only weakly so this listener does not keep it alive. Gyroscope, accelerometer and
 * gravity readings become InertialMeasurement values. Game rotation vectors are reordered and
 * pushed straight into the native capture context.
 */
package app.sensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeImuDataRotationVectorAndroid
import com.belritra.datacapture.core.internal.sdk.capture.NativeInertialMeasurementType
import F0.InertialMeasurement
import java.lang.ref.WeakReference
import ld.DataCaptureContext

internal class WeakSensorEventListener(owner: InertialSensorManager): SensorEventListener {
    private val owner: WeakReference<InertialSensorManager> = WeakReference(owner)

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        // Events are dropped once the manager has been collected.
        val owner: InertialSensorManager = owner.get() ?: return
        val timestamp = event.timestamp
        val listener = owner.listener

        when (event.sensor.type) {
            // Gyroscope values are copied unchanged, first three axes only.
            Sensor.TYPE_GYROSCOPE -> listener.onMeasurement(
                InertialMeasurement(
                    native = NativeInertialMeasurementType.GYROSCOPE,
                    data = FloatArray(3) { event.values[it] },
                    timestamp = timestamp
                )
            )
            // Each axis is divided by -9.81, which turns m/s² into units of g with the sign
            // flipped; for example, 9.81 on z becomes -1.
            Sensor.TYPE_ACCELEROMETER -> listener.onMeasurement(
                InertialMeasurement(
                    native = NativeInertialMeasurementType.ACCELEROMETER,
                    data = FloatArray(3) {  event.values[it].div(-9.81f) },
                    timestamp = timestamp
                )
            )
            Sensor.TYPE_GAME_ROTATION_VECTOR -> {
                // Rotation vectors go straight to the native capture context.
                val values = event.values
                // Moves the fourth component, the scalar part, to the front, which turns Android's
                // x, y, z, w order into w, x, y, z.
                val value = floatArrayOf(values[3], values[0], values[1], values[2])
                // Nothing is sent if the context reference is empty or the native context is null.
                val dataCaptureContext = listener.contextReference.get() as DataCaptureContext?
                if (dataCaptureContext != null) {
                    val nativeContext = dataCaptureContext.impl.nativeContext as NativeDataCaptureContext?
                    nativeContext?.addRotationVectorAsyncAndroid(
                        NativeImuDataRotationVectorAndroid(value[0], value[1], value[2], value[3], timestamp)
                    )
                }
            }
            // Gravity is scaled the same way as acceleration.
            Sensor.TYPE_GRAVITY -> listener.onMeasurement(
                InertialMeasurement(
                    native = NativeInertialMeasurementType.GRAVITY,
                    data = FloatArray(3) { event.values[it].div(-9.81f) },
                    timestamp = timestamp
                )
            )
        }
    }

}
