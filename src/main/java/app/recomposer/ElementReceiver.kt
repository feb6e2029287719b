package app.recomposer

/** Something the elements of a set are handed to one by one (an ElementRecorder records them). */
abstract class ElementReceiver
