package app.recomposer

/** The last value handed to an adapter; [x] records it. */
class AdapterState {
    var value: Any? = null
        private set

    fun x(value: Any?) {
        this.value = value
    }
}
