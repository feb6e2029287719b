package app.reports

import app.interop.helpers.ReportPayload

/**
 * A crash report waiting to be sent: its id (the session's) and its payload.
 */
class CrashReport(@JvmField val reportId: String, @JvmField val payload: ReportPayload)
