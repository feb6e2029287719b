/*
 * A Boolean property delegate that reacts only when its value really changes. The effective flag
 * notifies the owner's listeners. The battery and thermal flags each recompute the effective flag
 * as their OR with the other. So a change in either input reaches listeners only if the OR result
 * itself changes.
 */
package app.battery

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// kind 0 notifies the listeners; kinds 1 and 2 fold their value into the effective flag
internal class ObservableFlag(
    private val owner: ThermalController,
    private val kind: Int
) : ObservableProperty<Boolean>(false) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        when (kind) {
            0 -> {
                // Setting the same value again fires no listeners.
                if (oldValue != newValue) {
                    owner.listeners.forEach { listener ->
                        listener.invoke(newValue)
                    }
                }
            }
            1 -> {
                if (oldValue != newValue) {
                    // This reads the other input through the owner's thermal delegate. For
                    // example, if battery turns true while thermal is false, effective becomes
                    // true and then notifies listeners, because its own value changed.
                    val thermal = owner.thermalFlag.getValue(owner, ThermalController.flagProperties[2])
                    val newEffective = newValue || thermal
                    owner.effectiveFlag.setValue(owner, ThermalController.flagProperties[0], newEffective)
                }
            }
            else -> {
                if (oldValue != newValue) {
                    val battery = owner.batteryFlag.getValue(owner, ThermalController.flagProperties[1])
                    val newEffective = newValue || battery
                    owner.effectiveFlag.setValue(owner, ThermalController.flagProperties[0], newEffective)
                }
            }
        }
    }
}
