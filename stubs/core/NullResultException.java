/*
 * Stand-in for the null-result exception (renamed package "core"): thrown where a value declared
 * non-null turned out null, e.g. an HTTP response body.
 */
package core;

public class NullResultException extends NullPointerException {
    public NullResultException(String message) {
        super(message);
    }
}
