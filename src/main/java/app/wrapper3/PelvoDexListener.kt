package app.wrapper3

/**
 * Listener of a barcode check, told when it is added to a check's ObjectWrapper and when it is
 * removed, each time with that wrapper.
 */
interface PelvoDexListener {
    fun onAdded(pelvoDex: ObjectWrapper)

    fun onRemoved(pelvoDex: ObjectWrapper)
}
