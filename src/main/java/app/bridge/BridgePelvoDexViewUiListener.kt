package app.bridge

import emitter.EventEmitter

/**
 * PelvoDex view listener that passes taps on to JavaScript as events through emitter.
 */
class BridgePelvoDexViewUiListener(val emitter: EventEmitter)
