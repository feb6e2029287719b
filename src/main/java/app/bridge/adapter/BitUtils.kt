package app.bridge.adapter

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import java.util.concurrent.Callable

/**
 * Makes the peer of a boundary object on first request (kind 0: the reply proxy's CardData).
 */
class BitUtils(val kind: Int, val boundary: Any?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        0 -> CardData(boundary as JsReplyProxyBoundaryInterface)
        else -> throw IllegalStateException("Unknown peer kind $kind")
    }
}
