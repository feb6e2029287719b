/*
 * Lazily builds a trust manager from the settings and a socket factory from this holder, each on
 * first access.
 */
package https

import app.capture.listeners.DispatchLambda
import app.wrapper2.SettingsRequest

internal class SslHolder(trustFactory: SettingsRequest) {

    val trustManager: Lazy<*> = lazy(DispatchLambda(28, trustFactory))

    val sslSocketFactory: Lazy<*> = lazy(DispatchLambda(27, this))

}
