/*
 * Stand-in for the animation library's host (renamed package animation): the container view whose
 * size an animation changes.
 */
package animation

interface AnimationHost {
    val container: Any
}
