/*
 * Completion callback that reports whether an operation succeeded.
 */
package com.brivono.fs.trframework;

@FunctionalInterface
public interface DKBoolDelegate {
    void onComplete(boolean success);
}
