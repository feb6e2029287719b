/*
 * Stand-in for the renamed Compose DecayAnimationSpec, which describes how a fling slows down.
 */
package animation;

public interface DecayAnimationSpec {
}
