package app.bridge2

import app.recomposer.FloatStateHolder

/** The animation duration scale a window's compositions run with: the system setting's value. */
class DurationScaleHolder {
    val scaleFactor = FloatStateHolder(1f)
}
