/*
 * Stand-in for the scanning SDK's trust manager that carries the session's "allow expired
 * certificates" setting (field a, off at first). It trusts nothing by itself: with the setting off it
 * rejects expired certificates, and every chain still needs a trust manager that checks the issuer.
 */
package com.belritra.datacapture.core.internal.module.https.trusts;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class AllowExpiredCertificatesTrustManager extends ExtendedX509TrustManager {
    public volatile boolean a;

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkValidity(chain);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkValidity(chain);
    }

    private void checkValidity(X509Certificate[] chain) throws CertificateException {
        if (a) {
            return;
        }
        for (X509Certificate certificate : chain) {
            certificate.checkValidity();
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
