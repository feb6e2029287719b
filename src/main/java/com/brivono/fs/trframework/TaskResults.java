/*
 * Results of the framework's background tasks. LookupResult carries a looked-up number, or the
 * error that stopped the lookup.
 */
package com.brivono.fs.trframework;

final class TaskResults {

    private TaskResults() {
    }

    static final class LookupResult {
        final Long value;
        final TRError error;

        LookupResult(Long value, TRError error) {
            this.value = value;
            this.error = error;
        }
    }
}
