// Stand-in for Kotlin's NoWhenBranchMatchedException under the renamed name the callers use:
// thrown when a `when` meets a value none of its branches expects. The callers pass an int
// (the decompiled constructor's marker), which is kept as the message.
package errors;

public class NoMatchingBranchException extends RuntimeException {
    public NoMatchingBranchException(int marker) {
        super("No branch matched (" + marker + ")");
    }
}
