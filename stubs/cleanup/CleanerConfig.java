/*
 * Stand-in for the crash reporter's trash cleaner (renamed package cleanup): the one shared
 * instance, its logger, the trash directory it empties, when it last did so (checkpoint, ms) and
 * the schedule that runs it.
 */
package cleanup;

import deferred.DeferredAction;
import java.io.File;

public final class CleanerConfig extends DeferredAction {
    public static CleanerConfig instance;

    public Object logger;
    public long checkpoint;
    public File directory;
    public Object cleaner;

    @Override
    public void execute() {
        if (directory != null) {
            deleteContents(directory);
        }
        checkpoint = System.currentTimeMillis();
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
