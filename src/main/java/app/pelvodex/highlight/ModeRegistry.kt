package app.pelvodex.highlight

import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
import java.util.concurrent.CopyOnWriteArraySet

/** The check modes running now: a controller registers its mode on start and unregisters it on stop. */
class ModeRegistry {
    val modes: MutableSet<PelvoDexModule> = CopyOnWriteArraySet()

    fun register(mode: PelvoDexModule) {
        modes.add(mode)
    }

    fun unregister(mode: PelvoDexModule) {
        modes.remove(mode)
    }
}
