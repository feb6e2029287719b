/*
 * Background task that resets the database instead of closing it, then stops the device scanner,
 * and always returns no error.
 */
package com.brivono.fs.trframework;

class FinishAction extends TRFramework.ErrorTask {
    final TRFramework framework;

    public FinishAction(TRFramework framework) {
        framework.super();
        this.framework = framework;
    }

    @Override
    public TRError doInBackgroundError() {
        DatabaseManager.getInstance().resetDatabase();
        TRFramework.getDeviceScannerOf(framework).stopDiscovery();
        return null;
    }
}
