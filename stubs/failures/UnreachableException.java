/*
 * Stand-in for the Kotlin runtime's NoWhenBranchMatchedException as a renamed library throws it
 * (package "failures"): a case that cannot happen happened.
 */
package failures;

public class UnreachableException extends RuntimeException {
    public final int code;

    public UnreachableException(int code) {
        super("unreachable case " + code);
        this.code = code;
    }
}
