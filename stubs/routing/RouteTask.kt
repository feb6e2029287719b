// Stand-in for a router's pending route (renamed package routing): the route and its index.
package routing

class RouteTask(val index: Int, val route: Any?)
