/*
 * Gets the system sensor manager and the default accelerometer, gyroscope, gravity and game
 * rotation vector sensors, leaving out any the device lacks. It also creates a
 * WeakSensorEventListener that sends their events to the listener.
 */
package app.sensors

import android.hardware.Sensor
import android.hardware.SensorManager
import fb.InertialSensorListener
import oe.AppContext

/**
 * Acquires the inertial sensors and forwards their data to the listener.
 */
internal class InertialSensorManager(val listener: InertialSensorListener) {
    private val sensorManager: SensorManager? = AppContext.get().getSystemService(SensorManager::class.java)

    private val sensors: List<Sensor> = sensorManager?.let { manager ->
        listOf(
            Sensor.TYPE_ACCELEROMETER,
            Sensor.TYPE_GYROSCOPE,
            Sensor.TYPE_GRAVITY,
            Sensor.TYPE_GAME_ROTATION_VECTOR
        ).mapNotNull { manager.getDefaultSensor(it) }
    } ?: emptyList()

    private val sensorEventListener = WeakSensorEventListener(this)

}
