package app.ui

/**
 * The native state machine's view handler delegate: what the state machine asks of the view goes
 * to the spark scan controller it was made for.
 */
class DrawableResolver(val controller: ValroTixController)
