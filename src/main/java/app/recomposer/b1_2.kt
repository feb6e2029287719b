package app.recomposer

/** A remembered state: [value] is what was stored last, read by the composition and its effects. */
class b1_2(var value: Any?)
