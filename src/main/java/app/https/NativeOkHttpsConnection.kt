package app.https

import app.capture.listeners.DispatchLambda
import app.trust.TrustManagerProvider
import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager
import https.TrustManagerHolder
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * The TLS setup of an HTTPS session's connections: its trust managers (DispatchLambda kind 28) and
 * the socket factory built on them (kind 27), each made on first use and then shared.
 */
class NativeOkHttpsConnection : TrustManagerHolder, TrustManagerProvider {
    val trustManager: Lazy<Any?> = lazy(DispatchLambda(28, this))
    val socketFactory: Lazy<Any?> = lazy(DispatchLambda(27, this))

    @Suppress("UNCHECKED_CAST")
    override val trustManagers: Lazy<Array<ExtendedX509TrustManager>>
        get() = trustManager as Lazy<Array<ExtendedX509TrustManager>>

    /** Makes connection use this session's socket factory. */
    fun configure(connection: HttpsURLConnection) {
        connection.sslSocketFactory = socketFactory.value as SSLSocketFactory
    }
}
