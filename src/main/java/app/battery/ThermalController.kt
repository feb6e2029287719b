package app.battery

import android.os.PowerManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KProperty

/**
 * Whether the camera should save power: the OR of the battery-saving flag and a SEVERE or worse
 * thermal status, told to the listeners when it changes. The thermal status is followed through
 * PowerManager while listeners are registered.
 */
internal class ThermalController(private val powerManager: PowerManager) {
    val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    val effectiveFlag = ObservableFlag(this, 0)
    val batteryFlag = ObservableFlag(this, 1)
    val thermalFlag = ObservableFlag(this, 2)

    var isSavingPower: Boolean by effectiveFlag
    var isBatterySaving: Boolean by batteryFlag
    var isThermal: Boolean by thermalFlag

    private val thermalListener = ThermalListener(this)
    private var registered = false

    fun addListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
        if (!registered) {
            registered = true
            powerManager.addThermalStatusListener(thermalListener)
        }
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        listeners.remove(listener)
    }

    fun unregister() {
        if (registered) {
            registered = false
            powerManager.removeThermalStatusListener(thermalListener)
        }
    }

    companion object {
        /** The effective, battery and thermal flags' properties, in that order. */
        val flagProperties: Array<KProperty<*>> = arrayOf(
            ThermalController::isSavingPower,
            ThermalController::isBatterySaving,
            ThermalController::isThermal
        )
    }
}
