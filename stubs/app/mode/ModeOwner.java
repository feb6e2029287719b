/*
 * Stand-in for what ModeAction's modes act on (renamed package app.mode): a text toolbar-like
 * owner that can be hidden, shown, enabled, disabled, queued for an update and disposed.
 */
package app.mode;

public interface ModeOwner {
    void hide();

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void disable();

    void enqueue();

    void dispose();
}
