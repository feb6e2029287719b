// Stand-in for an obfuscated completion target (package sh): f is handed the value to finish with.
package sh;

public interface d_2 {
    void f(Object value);
}
