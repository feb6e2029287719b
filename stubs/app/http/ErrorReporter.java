/*
 * Stand-in for the HTTP client library's fatal-error check (retrofit's Utils.throwIfFatal, renamed
 * package app.http): errors the VM cannot recover from are rethrown, anything else is left to the
 * caller, which goes on.
 */
package app.http;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
