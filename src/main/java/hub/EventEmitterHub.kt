package hub

import java.util.concurrent.ConcurrentHashMap

/**
 * The one registry of the scanning bridge's modules, keyed by class name. A package registers a
 * module in two steps: beginRegistration drops the module an earlier React context left under that
 * name, completeRegistration adds the new, configured one.
 */
class EventEmitterHub private constructor() {

    private val modules = ConcurrentHashMap<String, Any>()

    fun beginRegistration(name: String) {
        modules.remove(name)
    }

    fun completeRegistration(module: Any) {
        modules[module.javaClass.name] = module
    }

    /** The modules registered now. */
    fun modules(): Collection<Any> = modules.values

    companion object {
        val instance = EventEmitterHub()
    }
}
