// Stand-in for a router's handler (renamed package routes): takes a route at its index with the
// state it applies to.
package routes

import state.StateHolder

fun interface RouteHandler {
    fun handleRoute(index: Int, route: Any?, state: StateHolder)
}
