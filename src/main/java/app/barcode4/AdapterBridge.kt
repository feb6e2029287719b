package app.barcode4

import java.lang.ref.WeakReference

/** Leads from the selection deserializer's listener back to its holder, held weakly. */
class AdapterBridge(owner: DeserializerHolder) {
    val ownerRef = WeakReference(owner)
}
