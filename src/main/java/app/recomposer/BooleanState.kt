package app.recomposer

/** A state whose value can be read and written (Compose's MutableState). */
interface BooleanState : ComposeValueHolder {
    override var value: Any?
}
