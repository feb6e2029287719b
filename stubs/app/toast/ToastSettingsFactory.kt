/*
 * Stand-in for a renamed library's toast settings factory: the single factory object that the
 * deserializer is paired with.
 */
package app.toast

object ToastSettingsFactory
