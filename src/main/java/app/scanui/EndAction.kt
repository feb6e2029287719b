package app.scanui

/**
 * What runs once an animation of the mini preview has ended (AnimatorCleanupListener's onEnd); it is
 * also handed on as a plain function.
 */
interface EndAction : () -> Unit
