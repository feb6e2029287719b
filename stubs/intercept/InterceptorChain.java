/*
 * Stand-in for the image loader's interceptor chain (renamed package "intercept"): whether the
 * request's placeholder came from the memory cache.
 */
package intercept;

public class InterceptorChain {
    public final boolean placeholderCached;

    public InterceptorChain(boolean placeholderCached) {
        this.placeholderCached = placeholderCached;
    }
}
