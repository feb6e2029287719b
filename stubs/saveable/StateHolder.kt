// Stand-in for Compose's saveable state holder (renamed package saveable): asks its parent
// registry, when it has one, whether a value can be saved.
package saveable

class StateHolder(val parentRegistry: Registry?) {
    fun interface Registry {
        fun canBeSaved(value: Any?): Boolean
    }
}
