package app.animation

import snapshots.ReadObserver

/**
 * Observes what option elements read: [observer] runs an element's read block with its reads
 * observed, and [onChange] reads it again when one of them changes.
 */
object FlushRegistry {
    @JvmField
    val observer: Lazy<ReadObserver> = lazy { ReadObserver() }

    @JvmField
    val onChange: (OptionElement) -> Unit = { element -> element.readBlock() }
}
