package pickview

/** The pick view's settings as the native settings record (a NativeLanraTecViewSettings). */
class ViewSettingsProxy(@Volatile var nativeSettings: Any)
