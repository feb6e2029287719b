package app.animation

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderAnimation

/** Wraps one native viewfinder animation. */
class ViewfinderAnimationWrapper(val impl: NativeRectangularViewfinderAnimation)
