/*
 * Stand-in for an obfuscated observed property of the scanning SDK's annotations (package De): a
 * value of an owner, read with getValue and changed with setValue; kind tells which of the owner's
 * properties it is.
 */
package De;

public class ObservableRowData {
    public final int kind;
    public final Object owner;
    private Object value;

    public ObservableRowData(int kind, Object initialValue, Object owner) {
        this.kind = kind;
        this.value = initialValue;
        this.owner = owner;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
