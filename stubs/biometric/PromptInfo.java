/*
 * Stand-in for the renamed androidx.biometric PromptInfo: the prompt's title, the negative button's
 * text and the allowed authenticators (0: not chosen).
 */
package biometric;

public final class PromptInfo {
    private final String title;
    private final CharSequence negativeButtonText;
    private final int allowedAuthenticators;

    public PromptInfo(String title, CharSequence negativeButtonText, int allowedAuthenticators) {
        this.title = title;
        this.negativeButtonText = negativeButtonText;
        this.allowedAuthenticators = allowedAuthenticators;
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getNegativeButtonText() {
        return negativeButtonText;
    }

    public int getAllowedAuthenticators() {
        return allowedAuthenticators;
    }
}
