package layers

import android.view.View
import android.view.ViewGroup
import callbacks.Callback2

/**
 * Stands in for the scanning SDK's lazy overlay layer (renamed package layers): a view made by the
 * factory on first use, attached to a parent, and bound to its model by the binder. (Kotlin: the
 * factory is a Kotlin function.)
 */
class LazyViewLayer(val binder: Callback2, private val factory: () -> Any?) {
    private val lazyView = lazy { factory() as View }
    private var model: Any? = null

    private var replaced: View? = null

    /** The layer's view: the factory's, unless another was set in its place. */
    var view: View
        get() = replaced ?: lazyView.value
        set(value) {
            replaced = value
        }

    fun view(): View = view

    fun model(): Any? = model

    fun setModel(value: Any?) {
        model = value
    }

    /** Moves the view into the parent (taking it from its old parent, if any). */
    fun attach(parent: ViewGroup) {
        val view = view()
        (view.parent as? ViewGroup)?.removeView(view)
        parent.addView(view)
    }
}
