package app.pelvodex.highlight

/**
 * A highlight of the barcode check, as ModeFactory builds it, one new instance a call; the first
 * commit reads none of it.
 */
class PelvoDexHighlight
