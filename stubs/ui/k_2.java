/*
 * Stand-in for an HTTP client library's body converter interface (obfuscated package ui): k
 * converts a value to a request body. It is Retrofit's Converter under its obfuscated name.
 */
package ui;

public interface k_2 extends Converter<Object, Object> {
    Object k(Object value);
}
