/*
 * Turns PowerManager thermal status into the controller's thermal flag, and unregisters once no
 * listeners remain.
 */
package app.battery

import android.os.PowerManager

internal class ThermalListener(
    private val monitor: ThermalController
) : PowerManager.OnThermalStatusChangedListener {

    override fun onThermalStatusChanged(thermalStatus: Int) {
        var isThermal = false
        // SEVERE and any higher status count as thermal; lower ones clear the flag.
        if (thermalStatus >= PowerManager.THERMAL_STATUS_SEVERE) {
            isThermal = true
        }

        monitor.thermalFlag.setValue(monitor, ThermalController.flagProperties[2], isThermal)

        if (monitor.listeners.isEmpty()) {
            monitor.unregister()
        }
    }
}
