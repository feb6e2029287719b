/*
 * Stand-in for the HTTP client library's builder state (renamed package components): the
 * interceptors, converters, key providers, adapters and decoders a client is built with.
 */
package components;

import java.util.ArrayList;
import java.util.List;

public final class TimeoutConfig {
    private final List<Object> interceptors = new ArrayList<>();
    private final List<Object> converters = new ArrayList<>();
    private final List<Object> keyProviders = new ArrayList<>();
    private final List<Object> adapters = new ArrayList<>();
    private final List<Object> decoders = new ArrayList<>();

    public List<Object> getInterceptors() {
        return interceptors;
    }

    public List<Object> getConverters() {
        return converters;
    }

    public List<Object> getKeyProviders() {
        return keyProviders;
    }

    public List<Object> getAdapters() {
        return adapters;
    }

    public List<Object> getDecoders() {
        return decoders;
    }
}
