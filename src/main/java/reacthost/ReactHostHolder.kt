/*
 * Holds the app's one ReactHost: MainApplication.reactHost builds it when the holder is empty, and
 * MainReactNativeHost.clear() empties the holder so the next access builds a new one.
 */
package reacthost

import com.facebook.react.ReactHost

object ReactHostHolder {
    @JvmStatic
    var reactHost: ReactHost? = null
}
