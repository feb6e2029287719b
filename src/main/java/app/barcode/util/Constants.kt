package app.barcode.util

/**
 * Default texts of the barcode count toolbar's text buttons: the OK and remove labels used when a
 * slot has no text of its own, and the buttons' content description.
 */
object Constants {
    @JvmField
    val okLabel: CharSequence = "OK"

    @JvmField
    val removeLabel: CharSequence = "Remove"

    @JvmStatic
    fun contentDescription(): CharSequence = "Exit"
}
