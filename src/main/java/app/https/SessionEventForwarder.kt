/*
 * Relays status events either to every forwarder of an InterceptorChain or to one HTTPS session's
 * delegate. The private kind set by the constructor used picks the path. The session is held only
 * through a WeakReference.
 */
package app.https

import app.camera.InterceptorChain
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import https.CancelledState
import https.HttpsSessionImpl
import https.ResponseStatus
import https.StateUpdate
import https.StatusListener
import java.lang.ref.WeakReference

class SessionEventForwarder private constructor(
    val kind: Int,
    val target: Any,
) {
    constructor(chain: InterceptorChain) : this(0, chain)
    constructor(session: HttpsSessionImpl) : this(1, WeakReference(session))

    fun onEvent(event: StatusListener) {
        when (kind) {
            0 -> {
                val chain = target as InterceptorChain
                val forwarders = chain.forwarders  // Set
                for (forwarder in forwarders) {
                    // Any Throwable from a forwarder is swallowed, so the remaining forwarders
                    // still receive the event.
                    try {
                        forwarder.onEvent(event)
                    } catch (_: Throwable) {
                    }
                }
            }
            else -> {
                val wr = target as WeakReference<NativeHttpsSession>
                // Once the session has been garbage collected, events are dropped.
                val session = wr.get() ?: return
                val state = event as? StateUpdate ?: return
                // Only a StateUpdate whose status is a response or a cancellation completes the
                // task; other statuses are ignored.
                when (state.status) {
                    is ResponseStatus,
                    is CancelledState -> {
                        session.delegate?.didComplete(session, state.task)
                    }
                    else -> {}
                }
            }
        }
    }
}
