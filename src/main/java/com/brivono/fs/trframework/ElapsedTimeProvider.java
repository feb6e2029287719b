/*
 * Background task whose result is the database entry count, widened from int to long and wrapped
 * in a LookupResult with a null second value.
 */
package com.brivono.fs.trframework;

class ElapsedTimeProvider extends TRFramework.LongDelegateTask {
    final TRFramework framework;

    public ElapsedTimeProvider(TRFramework framework) {
        framework.super();
        this.framework = framework;
    }

    @Override
    public TaskResults.LookupResult doInBackgroundTask() {
        final int count = DatabaseManager.getInstance().countEntries();
        return new TaskResults.LookupResult((long)count, null);
    }
}
