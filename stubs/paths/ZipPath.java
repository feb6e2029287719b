/*
 * Stand-in for a file-system path kept as bytes (renamed package paths), such as a path inside a
 * zip file system.
 */
package paths;

public final class ZipPath {
    private final ByteSequence bytes;

    public ZipPath(ByteSequence bytes) {
        this.bytes = bytes;
    }

    public ByteSequence getBytes() {
        return bytes;
    }

    /** The drive letter of a Windows-style path ("C:..."), or null. */
    public Character driveLetter() {
        String text = bytes.asText();
        if (text.length() >= 2 && text.charAt(1) == ':' && Character.isLetter(text.charAt(0))) {
            return text.charAt(0);
        }
        return null;
    }

    @Override
    public String toString() {
        return bytes.asText();
    }
}
