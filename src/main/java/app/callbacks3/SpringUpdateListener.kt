package app.callbacks3

import G5.ImeVisibilityAnimator

/**
 * The end listener of an IME spring animation: when the animation ends, the animator it names is
 * settled (ui.animation.Animation.endAnimation).
 */
class SpringUpdateListener(@JvmField val animator: ImeVisibilityAnimator)
