/*
 * Stand-in for the scanning SDK's parsed view description (renamed package "pelvodex"): the mode's
 * and the view's JSON and the view's flags, as JavaScript sent them.
 */
package pelvodex;

public final class PelvoDexViewData {
    public final String modeJson;
    public final String viewJson;
    public final boolean isStarted;
    public final boolean hasUiListener;
    public final boolean hasHighlightProvider;
    public final boolean hasAnnotationProvider;

    public PelvoDexViewData(String modeJson, String viewJson, boolean isStarted, boolean hasUiListener,
            boolean hasHighlightProvider, boolean hasAnnotationProvider) {
        this.modeJson = modeJson;
        this.viewJson = viewJson;
        this.isStarted = isStarted;
        this.hasUiListener = hasUiListener;
        this.hasHighlightProvider = hasHighlightProvider;
        this.hasAnnotationProvider = hasAnnotationProvider;
    }
}
