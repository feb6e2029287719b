package app.highlight

/**
 * Marks a value the bridge may use as a highlight style provider. It declares no members.
 */
interface HighlightStyle
