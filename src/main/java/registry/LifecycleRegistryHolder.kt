package registry

/**
 * The one instance the React package keeps beside its module registry (EventEmitterHub) for the
 * views' lifecycle. Nothing in the tree registers into it, so it holds nothing.
 */
class LifecycleRegistryHolder private constructor() {

    companion object {
        val instance = LifecycleRegistryHolder()
    }
}
