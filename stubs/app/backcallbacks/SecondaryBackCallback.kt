/*
 * Stand-in for a renamed androidx.activity back callback (package "app.backcallbacks"): the
 * predictive back handler's callback, the stand-in g.j_2 under this name.
 */
package app.backcallbacks

typealias SecondaryBackCallback = g.j_2
