// Stand-in for an obfuscated callback (package x): d is told each new value.
package x;

public interface K_2 {
    void d(Object value);
}
