package https

import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager

/** Holds the trust managers its connections use, made on first use. */
interface TrustManagerHolder {
    val trustManagers: Lazy<Array<ExtendedX509TrustManager>>
}
