package app.animation

/** An action to run, such as a [DispatchLambda2] handed over as a callback. */
typealias ActionRunner = () -> Any?
