package app.recomposer

/** One entry grouped by the recomposer: its int key and, when it has one, its object key. */
class SlotEntry(val key: Int, val objectKey: Any?)
