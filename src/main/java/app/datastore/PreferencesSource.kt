package app.datastore

/** Where a PreferencesWrapper reads its preferences from. */
class PreferencesSource
