package app.callback;

/**
 * Told by the count view's toolbar when the user turns one of its settings on or off: which one
 * (audio, haptic, strap mode or colour scheme) and its new state.
 */
public interface ToolbarCallback {
    void onSettingChanged(String setting, boolean enabled);
}
