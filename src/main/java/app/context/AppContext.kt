package app.context

/** The application's context holder (AppContextProvider) under the name the camera code reads it by. */
typealias AppContext = AppContextProvider
