package app.recomposer

/** A state whose value can be read (Compose's State). */
interface ComposeValueHolder {
    val value: Any?
}
