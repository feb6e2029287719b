/*
 * Stand-in for an obfuscated androidx.lifecycle class (androidx.lifecycle.L, a MutableLiveData
 * subclass): i publishes a new value.
 */
package androidx.lifecycle;

public class L_2 extends MutableLiveData<Object> {
    public L_2() {
    }

    public void i(Object value) {
        setValue(value);
    }
}
