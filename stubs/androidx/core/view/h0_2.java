/*
 * Stand-in for an obfuscated androidx.core.view listener (h0_2): two callbacks, a and b, that the
 * implementer is told about.
 */
package androidx.core.view;

public interface h0_2 {
    void a();

    void b();
}
