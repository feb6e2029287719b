// Stand-in for a one-slot holder class of the merged libraries (renamed package measurement): it
// keeps the object its callers reach through it (an HTTP call, a profile holder, ...), and the
// torch listeners told of torch state changes (held strongly or weakly), and the callback load
// errors are reported to (set by whoever builds the model). A check mode's module reads the held
// object as value. As Retrofit's response body converter it holds the deserializer and the
// serializer (format) it decodes with.
package measurement

import app.camera3.TorchListener
import ui.Converter
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

open class BinsModel(val holder: Any?) : Converter<Any?, Any?> {
    var serializer: Any? = null

    constructor(loader: Any?, serializer: Any?) : this(loader) {
        this.serializer = serializer
    }

    val value: Any? get() = holder
    /** The held native object, and the same object as the native capture mode it is. */
    val nativeObject: Any? get() = holder
    val nativeMode: Any? get() = holder
    var callback: Any? = null
    val listeners = CopyOnWriteArraySet<TorchListener>()
    val weakListeners = CopyOnWriteArraySet<WeakReference<TorchListener>>()
}
