/*
 * Stand-in for Firebase datatransport's Event (transport is the renamed package): one payload to
 * send, with its priority and optional product data.
 */
package transport;

public final class EventPayload {
    private final Object payload;
    private final Priority priority;
    private final ProductData productData;

    public EventPayload(Object payload, Priority priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    public Object getPayload() {
        return payload;
    }

    public Priority getPriority() {
        return priority;
    }

    public ProductData getProductData() {
        return productData;
    }
}
