package app.barcode.util

import app.barcode.Barcode
import java.util.UUID

/**
 * The id a barcode is known by on the JavaScript side. It is made from the barcode's data, so the
 * same barcode always gets the same id and an answer from JavaScript can be matched to it.
 */
object BarcodeIds {
    fun idFor(barcode: Barcode): String =
        UUID.nameUUIDFromBytes((barcode.data ?: "").toByteArray(Charsets.UTF_8)).toString()
}
