/*
 * Background task that closes the database, then stops the framework's device scanner, and always
 * returns no error.
 */
package com.brivono.fs.trframework;

class StopAction extends TRFramework.ErrorTask {
    final TRFramework framework;

    public StopAction(TRFramework framework) {
        framework.super();
        this.framework = framework;
    }

    @Override
    public TRError doInBackgroundError() {
        DatabaseManager.getInstance().closeDatabase();
        TRFramework.getDeviceScannerOf(framework).stopDiscovery();
        return null;
    }
}
