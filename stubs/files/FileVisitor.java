/*
 * Stand-in for a disk cache's file tree visitor (renamed package "files"): told of each cache file
 * found, removed or discarded.
 */
package files;

import java.io.File;

public interface FileVisitor {
    void onFileLoaded(File file);

    void onFileRemoved(File file);

    void onFileDiscarded(File file);
}
