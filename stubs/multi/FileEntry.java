/*
 * Stand-in for a disk cache's entry (renamed package "multi"): a content file and the resource id
 * its name carries.
 */
package multi;

import java.io.File;

public class FileEntry {
    public final File file;
    public final String resourceId;

    public FileEntry(File file, String resourceId) {
        this.file = file;
        this.resourceId = resourceId;
    }
}
