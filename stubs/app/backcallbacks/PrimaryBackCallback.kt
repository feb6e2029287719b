/*
 * Stand-in for a renamed androidx.activity back callback (package "app.backcallbacks"): the
 * composable back handler's callback, the stand-in backhandler.BackCallback under this name.
 */
package app.backcallbacks

typealias PrimaryBackCallback = backhandler.BackCallback
