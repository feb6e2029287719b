// Stand-in for an animation library's host of one pending end action (renamed package animator):
// the action waiting to run when the running animation ends, null when none.
package animator

class AnimationHost {
    var pending: Any? = null
}
