// Stand-in for an image pipeline's rotation options (obfuscated package V5): a() tells whether the
// rotation written in the image's metadata is applied.
package V5;

public class e_2 {
    private final boolean useImageMetadata;

    public e_2(boolean useImageMetadata) {
        this.useImageMetadata = useImageMetadata;
    }

    public boolean a() {
        return useImageMetadata;
    }
}
