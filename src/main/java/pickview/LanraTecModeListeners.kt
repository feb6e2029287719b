package pickview

import java.util.concurrent.CopyOnWriteArraySet

/** The listeners of a pick mode (e); adding one already there changes nothing. */
class LanraTecModeListeners {
    val e: MutableSet<Any> = CopyOnWriteArraySet()
}
