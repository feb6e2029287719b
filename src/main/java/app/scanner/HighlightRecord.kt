package app.scanner

/**
 * One shown highlight: the target it is drawn on and its annotation entry, if it has one.
 */
class HighlightRecord(val target: Any?, var entry: HighlightEntry?)
