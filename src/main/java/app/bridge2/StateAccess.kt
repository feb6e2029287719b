package app.bridge2

import app.recomposer.BooleanState

// The bridge's lambdas read and write a state's value under its accessor names.
fun BooleanState.getValue(): Any? = value

fun BooleanState.setValue(newValue: Any?) {
    value = newValue
}
