// Stand-in for Compose's AccessibilityAction (package renamed to "accessibility"): an action an
// accessibility service can perform on an element, with an optional label.
package accessibility;

import kotlin.Function;

public final class AccessibilityAction {
    private final String label;
    private final Function<?> action;

    public AccessibilityAction(String label, Function<?> action) {
        this.label = label;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public Function<?> getAction() {
        return action;
    }
}
