/*
 * Stand-in for a renamed library's list element (package "shared"): carries its value.
 */
package shared;

public class ElementImpl implements Element {
    public final Object value;

    public ElementImpl(Object value) {
        this.value = value;
    }
}
