/*
 * Stand-in for the scanning SDK's proxy around a listener (renamed package app.wrapper): keeps the
 * listener the native side calls back.
 */
package app.wrapper;

public class ProxyWrapper {
    public final Object target;

    public ProxyWrapper(Object target) {
        this.target = target;
    }
}
