// Stand-in for Compose's one-dimensional animation vector (renamed package app.animation): the
// single float an animation spec computes with.
package app.animation

class AnimationVector(@JvmField var value: Float)
