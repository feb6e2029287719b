package app.controls

/**
 * What building a control from JSON did: placed a new control or updated one already placed.
 */
enum class ControlAction {
    ADD,
    UPDATE
}
