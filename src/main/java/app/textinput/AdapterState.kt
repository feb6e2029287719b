package app.textinput

/** The view a text input service works on (DispatchLambda kind 24 takes its input method manager). */
class AdapterState(val view: Any?)
