/*
 * Stand-in for Firebase datatransport's ProductData (transport is the renamed package): the product
 * an event belongs to, given by its id.
 */
package transport;

public final class ProductData {
    private final Integer value;

    public ProductData(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
