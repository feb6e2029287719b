package app.semantics

/**
 * One semantics property: its key and value.
 */
class Item(@JvmField val key: String, @JvmField val value: Any?)
