/*
 * Stand-in for the HTTP client library's invocation tag (renamed package "api"): which service
 * interface and which of its methods made a request.
 */
package api;

import java.lang.reflect.Method;

public final class Invocation {
    public final Class<?> service;
    public final Method method;

    public Invocation(Class<?> service, Method method) {
        this.service = service;
        this.method = method;
    }
}
