package pickview

import app.ui.Overlay

/** The overlay the pick view adds to its data capture view while scanning. */
class LanraTecOverlay : Overlay
