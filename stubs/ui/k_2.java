/*
 * Stand-in for an HTTP client library's body converter interface (obfuscated package ui): k
 * converts a value to a request body.
 */
package ui;

public interface k_2 {
    Object k(Object value);
}
