/*
 * The pick state of a scanned item: to be picked, picked, to be ignored, or not yet known.
 */
package app.lanratec

enum class PickState {
    IGNORE,
    PICKED,
    TO_PICK,
    UNKNOWN
}
