/*
 * A property delegate for a PelvoDexViewModel. After each assignment whose new value differs from
 * the old by equals, it calls the owner's listeners that caseIndex selects. Some cases also give
 * the new value, or each element of a new list, a weak reference to the matching listener, so the
 * value holds that listener only weakly.
 */
package kb

import java.lang.ref.WeakReference
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import lb.AnnotationComponent
import lb.IconHolder
import lb.ListenerHolder

class PelvoDexBodyElementObserver(
    initialValue: Any?,
    val owner: PelvoDexViewModel,
    val caseIndex: Int
) : ObservableProperty<Any?>(initialValue) {

    /**
     * Starts the value at null.
     */
    constructor(owner: PelvoDexViewModel, caseIndex: Int) : this(null, owner, caseIndex)
    /**
     * Starts the value at false with case 7, which falls to the else branch and so fires all four
     * listeners.
     */
    constructor(owner: PelvoDexViewModel) : this(false, owner, 7)

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {

        when (caseIndex) {

            /*
                Properties Observed
             */

            0 -> {
                // An equal reassignment fires nothing, so setting the same list again neither
                // calls the listener nor re-links the elements.
                if (oldValue != newValue) {
                    // The listener runs before the elements are linked, and a new value that is
                    // not a List then throws ClassCastException.
                    owner.bodyListener()
                    (newValue as List<AnnotationComponent>).forEach {
                        it.listener = WeakReference(owner.bodyListener)
                    }
                }
            }
            1 -> {
                if (oldValue != newValue) {
                    owner.bodyListener()
                }
            }
            2 -> {
                // Case 2 fires all four listeners, in the order status, body, header, footer.
                if (oldValue != newValue) {
                    owner.statusListener()
                    owner.bodyListener()
                    owner.headerListener()
                    owner.footerListener()
                }
            }
            3 -> {
                if (oldValue != newValue) {
                    owner.statusListener()
                }
            }

            4 -> {
                if (oldValue != newValue) {
                    owner.statusListener()
                }
            }

            5 -> {
                if (oldValue != newValue) {
                    owner.headerListener()
                    (newValue as ListenerHolder?)?.let {
                        it.listener = WeakReference(owner.headerListener)
                    }
                }
            }

            6 -> {
                if (oldValue != newValue) {
                    owner.footerListener()
                    (newValue as IconHolder?)
                        ?.let {
                            it.listener = WeakReference(owner.footerListener)
                        }
                }
            }

            else -> {
                if (oldValue != newValue) {
                    owner.headerListener()
                    owner.footerListener()
                    owner.bodyListener()
                    owner.statusListener()
                }
            }
        }

    }
}
