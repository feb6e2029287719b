package app.barcode4

import java.lang.ref.WeakReference

/**
 * The state of the barcode selection deserializer's adapter: the holder that owns it, held weakly
 * (empty until the holder is built). kind tells the uses of the merged original apart (0 here).
 */
class AdapterState(val kind: Int) {
    var owner: WeakReference<Any?> = WeakReference(null)
}
