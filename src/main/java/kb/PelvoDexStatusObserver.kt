/*
 * A property delegate that sets isDirty on its status icon annotation after any assignment that
 * changes the value by equals. Both branches do the same, so caseIndex does not change the effect.
 */
package kb

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PelvoDexStatusObserver(
    initialValue: Any?,
    val owner: PelvoDexStatusIconAnnotation,
    val caseIndex: Int
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {

        when (caseIndex) {

            /*
                Properties Observed
             */
            0 -> if (oldValue != newValue) {

                owner.isDirty = true
            }
            else ->
                if (oldValue != newValue) owner.isDirty = true
        }

    }
}
