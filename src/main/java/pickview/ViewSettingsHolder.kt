package pickview

/** The pick view's settings. */
class ViewSettingsHolder(val settingsProxy: ViewSettingsProxy)
