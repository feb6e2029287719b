/*
 * Stand-in for an animation library's keyframe (renamed package model): the progress range it
 * covers, and whether its value stays constant over that range.
 */
package model;

public class AspectRatioData {
    private final float start;
    private final float end;
    private final boolean constant;

    public AspectRatioData(float start, float end, boolean constant) {
        this.start = start;
        this.end = end;
        this.constant = constant;
    }

    public boolean isConstant() {
        return constant;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }
}
