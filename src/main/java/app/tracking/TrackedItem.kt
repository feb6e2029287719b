package app.tracking

/** A tracked barcode as an augmented overlay keys its views: by [identifier]. */
open class TrackedItem(@JvmField val identifier: Int)
