package ld

/**
 * The scanning SDK's data capture context under its obfuscated package ld: the stand-in
 * app.context.DataCaptureContext, one context under two names.
 */
typealias DataCaptureContext = app.context.DataCaptureContext
