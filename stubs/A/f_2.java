// Stand-in for a UI toolkit's spring animation spec (obfuscated package A). k builds one the way a
// call with default arguments does: each set bit of the mask takes the library's default (damping
// ratio 1, no bounce; stiffness 1500, medium; no visibility threshold) instead of the value given.
package A;

public class f_2 implements F_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public f_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public static f_2 k(float dampingRatio, int mask, Object visibilityThreshold) {
        return new f_2(
                (mask & 1) != 0 ? 1f : dampingRatio,
                1500f,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
