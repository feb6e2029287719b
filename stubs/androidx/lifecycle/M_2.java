/*
 * Stand-in for an obfuscated observer interface inside androidx.lifecycle (M): n(value) receives
 * each new value.
 */
package androidx.lifecycle;

public interface M_2<T> {
    void n(T value);
}
