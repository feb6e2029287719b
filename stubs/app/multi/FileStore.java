/*
 * Stand-in for a disk cache's storage (renamed package "app.multi"): the cache's files are named
 * "<resourceId><type>", type ".cnt" for content and ".tmp" for files being written.
 */
package app.multi;

import java.io.File;

public class FileStore {
    // What a cache file name says: its type and the resource id.
    public static final class FileInfo {
        public final Object type;
        public final Object resourceId;

        FileInfo(Object type, Object resourceId) {
            this.type = type;
            this.resourceId = resourceId;
        }
    }

    // Shared type tags, compared by identity.
    public static final String CONTENT = ".cnt";
    public static final String TEMP = ".tmp";

    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    // The name's type and resource id, or null when the name has no known type.
    public static FileInfo parseFileInfo(FileStore store, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            return null;
        }
        String suffix = name.substring(dot);
        String type = CONTENT.equals(suffix) ? CONTENT : TEMP.equals(suffix) ? TEMP : null;
        if (type == null) {
            return null;
        }
        return new FileInfo(type, name.substring(0, dot));
    }
}
