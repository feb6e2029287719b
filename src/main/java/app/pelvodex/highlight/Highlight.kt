package app.pelvodex.highlight

/**
 * The highlights a PelvoDex overlay draws over a barcode: a box or a circle. Sealed so that
 * building each one's view covers them all.
 */
sealed interface Highlight
