package app.input

/** The view a text input adapter works on (DispatchLambda kind 3 takes its input method manager). */
class AdapterBridge(val view: Any?)
