package app.focus

/** A node that can take focus; focus search walks from one to the next. */
open class FocusTarget
