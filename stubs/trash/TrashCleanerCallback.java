/*
 * Stand-in for the crash reporter's trash-cleaner report (renamed package trash): after each
 * cleaning run it logs the checkpoint through the cleaner's logger.
 */
package trash;

import cleanup.CleanerConfig;
import crashlog.ErrorLogger;

public final class TrashCleanerCallback implements Runnable {
    private final CleanerConfig config;

    public TrashCleanerCallback(CleanerConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        if (config.logger instanceof ErrorLogger) {
            ((ErrorLogger) config.logger).log("Trash cleaned at " + config.checkpoint);
        }
    }
}
