// Stand-in for an obfuscated result callback (package Tf) that is failed with an error code, a
// message and optional details.
package Tf;

public interface a_2 {
    void i(String code, String message, Object details);
}
