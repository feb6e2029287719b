package app.certs

import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager
import com.belritra.datacapture.core.internal.module.https.trusts.WrapperX509TrustManager
import java.security.cert.X509Certificate

/** The first trust manager of a connection: the platform's checks, through wrapper. */
class ExpiringTrustWrapper(private val wrapper: WrapperX509TrustManager) : ExtendedX509TrustManager() {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        wrapper.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
        wrapper.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = wrapper.acceptedIssuers
}
