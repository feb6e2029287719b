package text

/** The disposal of an effect that set nothing up: disposing it does nothing. */
class EmptyDisposeResult {
    fun dispose() {}
}
