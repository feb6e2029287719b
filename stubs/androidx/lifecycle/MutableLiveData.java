/*
 * Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core, an AAR): a holder of
 * one value that can be set.
 */
package androidx.lifecycle;

public class MutableLiveData<T> {
    private volatile T value;

    public MutableLiveData() {
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
