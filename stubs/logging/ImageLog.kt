package logging

/** The image pipeline's logger (FLog) under its renamed package: the app's app.logging.FLog. */
typealias ImageLog = app.logging.FLog
