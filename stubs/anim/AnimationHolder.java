/*
 * Stand-in for an animation library's holder of the running animation (renamed package anim):
 * current is the animation in progress, null when none.
 */
package anim;

public class AnimationHolder {
    public Object current;
}
