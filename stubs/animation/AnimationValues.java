/*
 * Stand-in for the card panel library's view animation target (renamed package animation): the
 * alpha, elevation, horizontal scale and vertical translation a view is animated to.
 */
package animation;

public final class AnimationValues {
    public final float alpha;
    public final float elevation;
    public final float scaleX;
    public final float translationY;

    public AnimationValues(float alpha, float elevation, float scaleX, float translationY) {
        this.alpha = alpha;
        this.elevation = elevation;
        this.scaleX = scaleX;
        this.translationY = translationY;
    }
}
