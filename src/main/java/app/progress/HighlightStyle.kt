package app.progress

/**
 * The predictive back handler's callback, as the progress lambdas name it: the tree holds it as the
 * activity library's back callback g.j_2.
 */
typealias HighlightStyle = g.j_2
