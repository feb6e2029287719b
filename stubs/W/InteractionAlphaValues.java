/*
 * Stand-in for Compose's RippleAlpha (renamed package "W"): the alpha shown for each interaction.
 */
package W;

public final class InteractionAlphaValues {
    public final float interactionAlpha;
    public final float pressAlpha;
    public final float focusAlpha;

    public InteractionAlphaValues(float interactionAlpha, float pressAlpha, float focusAlpha) {
        this.interactionAlpha = interactionAlpha;
        this.pressAlpha = pressAlpha;
        this.focusAlpha = focusAlpha;
    }
}
