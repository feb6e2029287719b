package app.animation

/** An animation spec that ends (Compose's FiniteAnimationSpec), as the transition code names it. */
interface FocusLost
