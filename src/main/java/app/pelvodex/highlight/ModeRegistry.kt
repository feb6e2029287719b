package app.pelvodex.highlight

import com.belritra.datacapture.barcode.internal.module.check.capture.a_2
import java.util.concurrent.CopyOnWriteArraySet

/** The check modes running now: a controller registers its mode on start and unregisters it on stop. */
class ModeRegistry {
    val modes: MutableSet<a_2> = CopyOnWriteArraySet()

    fun register(mode: a_2) {
        modes.add(mode)
    }

    fun unregister(mode: a_2) {
        modes.remove(mode)
    }
}
