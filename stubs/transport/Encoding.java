/*
 * Stand-in for Firebase datatransport's Encoding (transport is the renamed package): the name of
 * the wire format events are encoded in, such as "json".
 */
package transport;

public final class Encoding {
    private final String name;

    public Encoding(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
