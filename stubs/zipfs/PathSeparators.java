/*
 * Stand-in for the path separators of a zip file system (renamed package zipfs), as bytes.
 */
package zipfs;

import paths.ByteSequence;

public final class PathSeparators {
    public static final ByteSequence SLASH = ByteSequence.encodeUtf8("/");
    public static final ByteSequence BACKSLASH = ByteSequence.encodeUtf8("\\");

    private PathSeparators() {
    }
}
