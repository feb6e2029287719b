/*
 * Enumerates four library source options, from lookup by so name to APK extraction.
 */
package libloader;

public enum LibrarySource {
    BY_SO_NAME, FROM_LOCAL_LIB_FOLDER, FROM_APK_EXTRACTION, FROM_DIRECT_ARM64_LIB_FOLDER
}
