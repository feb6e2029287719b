package app.wrapper2

import app.trust.TrustManagerProvider

/**
 * What a settings transform is given besides the JSON: the current time, for settings that
 * expire a cache duration from now.
 */
fun interface SettingsRequest {
    fun currentTimeMillis(): Long
}

/**
 * The merged class as the first commit builds it, with a kind (DefaultSslHolderProvider's 6, which
 * SslHolder hands on as the trust-manager provider): a settings clock on the system time that is
 * also that provider.
 */
fun SettingsRequest(kind: Int): SettingsRequest =
    object : SettingsRequest, TrustManagerProvider {
        override fun currentTimeMillis(): Long = System.currentTimeMillis()
    }
