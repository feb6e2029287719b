/*
 * Stand-in for androidx.activity's OnBackPressedDispatcher (renamed package "app.back"): callbacks
 * added for an owner; a back press goes to the enabled callback added last. f.D_2 is it under its
 * obfuscated name.
 */
package app.back

open class BackCallbackDispatcher {
    /** A back-press callback (a: enabled); it knows the dispatcher it was added to, so it can remove itself. */
    abstract class Callback(@JvmField var a: Boolean) {
        @JvmField
        var dispatcher: BackCallbackDispatcher? = null

        abstract fun handleOnBackPressed()

        fun remove() {
            dispatcher?.callbacks?.remove(this)
            dispatcher = null
        }
    }

    val callbacks = ArrayList<Callback>()

    /** The owner (a lifecycle owner) is kept by nobody here: the callback stays until removed. */
    fun addCallback(owner: Any?, callback: Callback) {
        callbacks.add(callback)
        callback.dispatcher = this
    }

    /** Hands the back press to the enabled callback added last; false when none takes it. */
    fun onBackPressed(): Boolean {
        val callback = callbacks.lastOrNull { it.a } ?: return false
        callback.handleOnBackPressed()
        return true
    }
}
