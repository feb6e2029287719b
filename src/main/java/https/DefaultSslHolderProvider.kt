/*
 * Supplies a new SslHolder built from a SettingsRequest on every call.
 */
package https

import app.wrapper2.SettingsRequest

internal object DefaultSslHolderProvider : () -> SslHolder {
    override fun invoke(): SslHolder = SslHolder(SettingsRequest(6))
}
