package app.recomposer

/** A remembered state: [value] is what was stored last, read by the composition and its effects. */
class UpdatedState(var value: Any?)
