// Stand-in for the scanning SDK's base of its HTTPS trust managers: an X509TrustManager.
package com.belritra.datacapture.core.internal.module.https.trusts;

import javax.net.ssl.X509TrustManager;

public abstract class ExtendedX509TrustManager implements X509TrustManager {
}
