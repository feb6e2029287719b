package app.animation

import app.recomposer.ComposeValueHolder

/** Drives an element's animation; [timeState] holds how long it has run, in milliseconds. */
class PermanentFlowController(@JvmField val timeState: ComposeValueHolder)
