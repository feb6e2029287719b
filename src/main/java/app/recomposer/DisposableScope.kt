package app.recomposer

/** The scope a disposable effect is set up in; the effect's result says how to undo it. */
class DisposableScope
