package app.recomposer

import java.util.concurrent.CopyOnWriteArrayList

/** Records the elements handed to it (x), in order, for whoever acts on them next. */
class v_2 : B_2() {
    val elements: MutableList<Any?> = CopyOnWriteArrayList()

    fun x(element: Any?) {
        elements.add(element)
    }
}
