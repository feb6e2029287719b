package app.animation

/**
 * The easing of an animation spec, as TweenSpec names it: the tree holds Compose's Easing as
 * A.Easing.
 */
typealias LayoutModeMap = A.Easing
