/*
 * Stand-in for a renamed Compose route resolver (package "app.routing"): route gives what an entry
 * resolves to between two nodes.
 */
package app.routing;

public interface RouteResolver {
    Object route(RouteEntry entry, RouteNode from, RouteNode to);

    static Object resolve(RouteResolver resolver, RouteEntry entry, RouteNode from, RouteNode to) {
        return resolver.route(entry, from, to);
    }
}
