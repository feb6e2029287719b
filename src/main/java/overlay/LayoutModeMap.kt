package overlay

import client.ClientInfo

/**
 * A Play services API connection as its sign-out step sees it: the callbacks told how connecting
 * ended (a ConnectionResult, here ClientInfo).
 */
class LayoutModeMap(@JvmField val callbacks: Callbacks) {
    /** Told the result of connecting. */
    fun interface Callbacks {
        fun dispatch(result: ClientInfo)
    }
}
