package app.updates

/** Listens to an animation's updates; kind is the variant its maker builds. */
class AnimationUpdateListener(val kind: Int)
