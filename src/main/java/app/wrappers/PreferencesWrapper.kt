package app.wrappers

import app.datastore.PreferencesSource

/** Wraps the preferences of one source. */
class PreferencesWrapper(val source: PreferencesSource)
