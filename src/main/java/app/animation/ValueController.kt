package app.animation

/** The option element under the name FlushSuspendLambda gives the element it flushes. */
typealias ValueController = OptionElement
