/*
 * Stand-in for the Kotlin runtime's "no when branch matched" error (renamed package "errors"): a
 * value no branch handles. The int tells the call sites apart.
 */
package errors;

public final class UnexpectedValueException extends RuntimeException {
    public UnexpectedValueException(int site) {
        super("Unexpected value (site " + site + ")");
    }
}
