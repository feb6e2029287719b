// Stand-in for a renamed helper (package encoding): bytes as base64 text on one line.
package encoding

import android.util.Base64

fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)
