package app.recomposer

/** A mutable state cell read and written through [value]. */
class ComposerState(
    var value: Any?,
)
