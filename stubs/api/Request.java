/*
 * Stand-in for an HTTP request as the client library keeps it (renamed package "api"): here only
 * its tags, objects attached to the request and looked up by their type.
 */
package api;

import java.util.HashMap;
import java.util.Map;

public final class Request {
    private final Map<Class<?>, Object> tags;

    public Request(Map<Class<?>, Object> tags) {
        this.tags = new HashMap<>(tags);
    }

    /** The tag attached under type, or null when there is none. */
    public <T> T tag(Class<? extends T> type) {
        return type.cast(tags.get(type));
    }
}
