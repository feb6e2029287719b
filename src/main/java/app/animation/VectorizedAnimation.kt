package app.animation

/** The vectorized animation spec as TweenSpec names it: the tree holds it as [ResultSource]. */
typealias VectorizedAnimation = ResultSource
