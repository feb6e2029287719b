// Stand-in for the Kotlin runtime's reflection factory under a renamed name (package reflection):
// createProperty makes the property reference a delegated property is read and written through.
package reflection

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KProperty

object DensityMath {
    @JvmStatic
    fun createProperty(owner: Class<*>, name: String, signature: String): KProperty<*> =
        MutablePropertyReference1Impl(owner, name, signature, 0)
}
