/*
 * A piece of session work handed to the broker session to run later. The kind says which:
 * 7 resets a ConnectionErrorHandler's session.
 */
package com.brivono.fs.trframework;

final class DeferredAction implements Runnable {

    static final int KIND_RESET_SESSION = 7;

    final int kind;
    final Object target;

    DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case KIND_RESET_SESSION:
                ConnectionErrorHandler.runReset((ConnectionErrorHandler) target);
                break;
            default:
                throw new IllegalStateException("Unknown deferred action kind " + kind);
        }
    }
}
