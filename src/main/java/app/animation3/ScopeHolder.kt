package app.animation3

import app.input.InputScope

/** Holds the input scope a press gesture runs in, and whether a press is under way. */
class ScopeHolder(@JvmField val scope: InputScope) {
    @JvmField
    var pressed = false
}
