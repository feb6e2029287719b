// Stand-in for a flow library's change emitter (renamed package change): tells each listener of a
// change, with the changed value (null for "something changed").
package change

class ChangeEmitter {
    private val listeners = ArrayList<(Any?) -> Unit>()

    fun addListener(listener: (Any?) -> Unit) {
        listeners.add(listener)
    }

    fun emit(value: Any?) {
        for (listener in listeners.toList()) listener(value)
    }
}
