package app.util6;

import java.io.File;
import java.io.IOException;

/** File helpers of the session store: a directory that must exist before files go into it. */
public final class FileManager {
    private FileManager() {
    }

    public static void ensureDirectory(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Could not create directory " + directory);
        }
    }
}
