package app.settings

/** Capture settings held as one value. */
class CaptureSettings(val value: Any?)
