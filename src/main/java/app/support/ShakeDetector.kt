/*
 * Counts shakes from three-axis sensor readings and notifies shakeListener once 16 have been
 * counted. An accepted event adds at most one count: one axis must exceed a fixed magnitude, and
 * its sign must differ from that axis's last counted reading. Counts and stored readings reset
 * after the listener fires, or once the time since the last count exceeds
 * ShakeConstants.shakeWindow.
 */
package app.support

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.facebook.react.devsupport.u_2

class ShakeDetector(val shakeListener: u_2) : SensorEventListener {
    //  The sensor manager
    var sensorManager: SensorManager? = null

    //  Last strong reading per axis, shake count and timestamps
    var lastX = 0f
    var lastY = 0f
    var lastZ = 0f
    var lastEventTimestamp: Long = 0
    var shakeCount = 0
    var lastShakeTimestamp: Long = 0

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val shakeBuffer = ShakeConstants.minInterval

        // An event that arrives within ShakeConstants.minInterval of the last accepted one is
        // dropped and changes no state.
        if (sensorEvent.timestamp - lastEventTimestamp < shakeBuffer) {
            return
        }

        val x = sensorEvent.values[0]
        val y = sensorEvent.values[1]
        val z = sensorEvent.values[2] - 9.80665f

        lastEventTimestamp = sensorEvent.timestamp

        // Only the first qualifying axis counts for each event. With lastX at 0, x = 14 counts
        // (the product is 0), a second x = 14 does not (the product is positive), and x = -14
        // counts again.
        if (Math.abs(x) > 13.042845f && lastX * x <= 0) {
            lastShakeTimestamp = sensorEvent.timestamp
            shakeCount++
            lastX = x
        } else if (Math.abs(y) > 13.042845f && lastY * y <= 0) {
            lastShakeTimestamp = sensorEvent.timestamp
            shakeCount++
            lastY = y
        } else if (Math.abs(z) > 13.042845f && lastZ * z <= 0) {
            lastShakeTimestamp = sensorEvent.timestamp
            shakeCount++
            lastZ = z
        }

        val currentTime = sensorEvent.timestamp

        if (shakeCount >= 16) {
            shakeCount = 0
            lastX = 0f
            lastY = 0f
            lastZ = 0f

            shakeListener.a.v()
        }

        //  Reset if sensor not thinking we're shaking anymore
        if (currentTime - lastShakeTimestamp > ShakeConstants.shakeWindow) {
            shakeCount = 0
            lastX = 0f
            lastY = 0f
            lastZ = 0f
        }
    }
}
