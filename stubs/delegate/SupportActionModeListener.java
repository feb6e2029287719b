/*
 * Stand-in for appcompat's AppCompatCallback (renamed package "delegate"): told when the support
 * action mode has finished.
 */
package delegate;

import actionmode.ActionModeSession;

public interface SupportActionModeListener {
    void onSupportActionModeFinished(ActionModeSession mode);
}
