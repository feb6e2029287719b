/*
 * Stand-in for the scanning SDK's pick icon preset (renamed package highlight): the preset number,
 * 1 or 2; NONE stands for no icons.
 */
package highlight;

public final class HighlightPreset extends HighlightValue {
    public static final HighlightPreset NONE = new HighlightPreset(0);

    private final int preset;

    public HighlightPreset(int preset) {
        this.preset = preset;
    }

    public int getPreset() {
        return preset;
    }
}
