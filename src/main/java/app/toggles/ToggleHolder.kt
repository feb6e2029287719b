package app.toggles

import app.recomposer.ComposerState

/** A switch whose state (a Boolean) sits in flag. */
class ToggleHolder(val flag: ComposerState)
