package app.recomposer

/** A state whose value is read, not written (what a derived state is). */
interface ReadableState : ComposeValueHolder
