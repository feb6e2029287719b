/*
 * Stand-in for androidx's LiveData (lifecycle-livedata-core, an AAR; obfuscated K): a value posted
 * from any thread waits in f (k while none waits) under the lock a, and h(value) sets it on the
 * main thread.
 */
package androidx.lifecycle;

public class K_2 {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object value = k;

    public void h(Object value) {
        this.value = value;
    }
}
