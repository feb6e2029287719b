package app.gestures

/** A focus gesture (DispatchLambda kind 9 hands it back as it is). */
class FocusGesture
