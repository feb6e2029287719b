/*
 * Stand-in for a React Native prop holder (renamed package props): the value last set.
 */
package props;

public final class PropValue {
    private Object value;

    public PropValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
