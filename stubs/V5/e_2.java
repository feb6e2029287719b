// Stand-in for an image pipeline's rotation options (obfuscated package V5): a() tells whether the
// rotation written in the image's metadata is applied.
package V5;

public class e_2 {
    /** The default: the rotation in the image's metadata is applied. */
    public static final e_2 DEFAULT = new e_2(true);

    private final boolean useImageMetadata;

    public e_2(boolean useImageMetadata) {
        this.useImageMetadata = useImageMetadata;
    }

    public boolean a() {
        return useImageMetadata;
    }
}
