package app.overlay

import app.tracking.TrackedItem

/** An overlay that shows a view next to each tracked barcode; [augmenter] keeps their placement. */
class AugmentedOverlay {
    @JvmField
    val augmenter = Augmenter()

    /**
     * By barcode key ([c] of a barcode): the entries shown ([c]), the attach modes ([d]), the
     * anchors ([e]) and the offsets ([f]); [b] holds the keys of the barcodes tracked now. [a]
     * marks a barcode's view for updating.
     */
    class Augmenter {
        @JvmField
        val b: MutableSet<Any?> = LinkedHashSet()

        @JvmField
        val c: MutableMap<Any?, Any?> = HashMap()

        @JvmField
        val d: MutableMap<Any?, Any?> = HashMap()

        @JvmField
        val e: MutableMap<Any?, Any?> = HashMap()

        @JvmField
        val f: MutableMap<Any?, Any?> = HashMap()

        /** Keys of the barcodes whose views need updating. */
        val pendingUpdates: MutableSet<Any?> = LinkedHashSet()

        /** The key of a barcode: its identifier. */
        fun c(barcode: Any?): Any? = (barcode as TrackedItem).identifier

        fun a(barcode: Any?) {
            pendingUpdates.add(c(barcode))
        }
    }
}
