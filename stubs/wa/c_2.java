/*
 * Stand-in for an obfuscated logger interface of the session recording SDK (package wa): debug (b),
 * warn (k), info (m) and error (g) messages.
 */
package wa;

public interface c_2 {
    void b(String message);

    void k(String message);

    void m(String message);

    void g(String message, Throwable error);
}
