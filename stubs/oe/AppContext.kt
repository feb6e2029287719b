package oe

/**
 * The scanning SDK's application context holder (obfuscated package oe): the app's own
 * AppContextProvider, one holder under two names.
 */
typealias AppContext = app.context.AppContextProvider
