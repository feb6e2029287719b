package callbacks

import android.os.Trace
import components.RegisteredComponent

/**
 * A callback of the given kind over a name and a target. Kind 8 is a component's factory slot:
 * the target component's own factory makes the instance, traced under the component's name.
 */
class CallbackLambda(private val kind: Int, private val name: Any?, private val target: Any?) : RegisteredComponent.Factory {
    override fun create(container: Any?): Any? = when (kind) {
        8 -> {
            Trace.beginSection(name as String)
            try {
                (target as RegisteredComponent).factory.create(container)
            } finally {
                Trace.endSection()
            }
        }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
