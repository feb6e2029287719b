/*
 * Stand-in for a failed call result (renamed package "result"): the value a continuation is
 * resumed with when the call threw, carrying the exception.
 */
package result;

public final class FailureResult implements java.io.Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
