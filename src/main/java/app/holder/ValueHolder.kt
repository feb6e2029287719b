package app.holder

/** Holds one value that its owner sets and reads, such as the frame size a tracking overlay maps with. */
class ValueHolder(@JvmField var value: Any?)
