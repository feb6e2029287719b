package app.animation

/** The one-dimensional vector an animation spec computes with (Compose's AnimationVector1D). */
class AnimationVector(@JvmField var value: Float)
