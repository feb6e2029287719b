package barcode

/** A task that makes a barcode result: result() is what it produced, null until it completes. */
class BarcodeTask {
    @Volatile
    private var value: Any? = null

    fun complete(result: Any?) {
        value = result
    }

    fun result(): Any? = value
}
