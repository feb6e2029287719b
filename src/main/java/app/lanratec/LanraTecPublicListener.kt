/*
 * Adapts native pick callbacks to an e_2 listener. Each callback first checks, through a weak
 * reference, that the pick passed at construction is still reachable, and drops the event if it
 * has been collected. Otherwise it resolves the LanraTec wrapper for the native pick through the
 * shared proxy cache, creating one when the cached holder has none. That wrapper is passed to one
 * of the listener's methods: c for session updates, a for observation start, b for observation
 * stop. Session updates also pass a cached session wrapper.
 */
package app.lanratec

import app.bridge.TaggedHolder
import proxy.ProxyCacheHolder
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecPublicListener
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecPublicSession
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.e_2
import app.factory2.NativeLanraTecLambda
import java.lang.ref.WeakReference

class LanraTecPublicListener(
    val listener: e_2,
    pick: a_2
) :
    NativeLanraTecPublicListener() {

    val proxyCache: TaggedHolder
    /**
     * Being weak, this reference does not keep the pick reachable, and once the pick is collected
     * every callback becomes a no-op.
     */
    val pickRef: WeakReference<a_2>

    init {
        // Captured once here, while the pick lookups below read ProxyCacheHolder.proxyCache afresh
        // on each callback.
        proxyCache = ProxyCacheHolder.proxyCache
        pickRef = WeakReference(pick)
    }

    override fun onSessionUpdated(
        nativePick: NativeLanraTec,
        nativeSession: NativeLanraTecPublicSession
    ) {
        val impl = pickRef.get()
        if (impl != null) {
            // The proxy cache returns one holder per native pick, so repeated callbacks for the
            // same native object share that holder and its LanraTec.
            val pickHolder: a_2 = ProxyCacheHolder.proxyCache.getOrPut(
                NativeLanraTec::class,
                nativePick,
                NativeLanraTecLambda(nativePick, 0)
            ) as a_2
            var pick: LanraTec? = pickHolder.d
            // The wrapper is created on first use and stored back in d so later callbacks reuse
            // it. LanraTec's init also stores itself there.
            if (pick == null) {
                pick = LanraTec(pickHolder)
                pickHolder.d = pick
            }
            // The session wrapper is supplied from impl, the pick given at construction, not from
            // pickHolder. On a cache miss, kind 0 yields a SessionLazyHolder whose supplier later
            // reads impl's native session.
            listener.c(
                pick!!,
                proxyCache.getOrPut(
                    NativeLanraTecPublicSession::class,
                    nativeSession,
                    PickSessionSupplier(impl, 0)
                ) as SessionLazyHolder
            )
        }
    }

    /**
     * Same lookup-or-create steps as onSessionUpdated, but only the wrapper is passed, to
     * listener.a.
     */
    override fun onObservationStarted(nativePick: NativeLanraTec) {
        if (pickRef.get() != null) {
            val pickHolder: a_2 = ProxyCacheHolder.proxyCache.getOrPut(
                NativeLanraTec::class,
                nativePick,
                NativeLanraTecLambda(nativePick, 0)
            ) as a_2
            var pick: LanraTec? = pickHolder.d
            if (pick == null) {
                pick = LanraTec(pickHolder)
                pickHolder.d = pick
            }
            listener.a(pick!!)
        }
    }

    /**
     * Same steps again, ending in listener.b.
     */
    override fun onObservationStopped(nativePick: NativeLanraTec) {
        if (pickRef.get() != null) {
            val pickHolder: a_2 = ProxyCacheHolder.proxyCache.getOrPut(
                NativeLanraTec::class,
                nativePick,
                NativeLanraTecLambda(nativePick, 0)
            ) as a_2
            var pick: LanraTec? = pickHolder.d
            if (pick == null) {
                pick = LanraTec(pickHolder)
                pickHolder.d = pick
            }
            listener.b(pick!!)
        }
    }
}
