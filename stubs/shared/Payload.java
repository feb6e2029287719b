/*
 * Stand-in for a renamed library's event payload (package "shared"): the data an Event2 carries.
 */
package shared;

public class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
