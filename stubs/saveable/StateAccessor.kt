// Stand-in for Compose's Saver (renamed package saveable): save turns a value into what is saved
// (null when it can't be), restore turns that back into the value.
package saveable

interface StateAccessor {
    fun save(scope: StateHolder.Registry, value: Any?): Any?

    fun restore(saved: Any): Any?
}
