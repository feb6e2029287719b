package app.interop.helpers

/**
 * The body of a crash report as it is sent: its JSON text.
 */
class ReportPayload(@JvmField val json: String)
