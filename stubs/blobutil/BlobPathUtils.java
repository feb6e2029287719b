// Stand-in for react-native-blob-util's path helper (npm only, renamed package): normalizePath turns
// a file:// URI into a plain path and leaves other paths as they are.
package blobutil;

public final class BlobPathUtils {
    private BlobPathUtils() {
    }

    public static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        return path.startsWith("file://") ? path.substring("file://".length()) : path;
    }
}
