package app.recomposer

import java.util.concurrent.CopyOnWriteArrayList

/** Records the elements handed to it ([record]), in order, for whoever acts on them next. */
class ElementRecorder : ElementReceiver() {
    val elements: MutableList<Any?> = CopyOnWriteArrayList()

    fun record(element: Any?) {
        elements.add(element)
    }
}
