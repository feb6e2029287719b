package app.interop.helpers

/**
 * What the crash reporter knows of a session when it starts (handed to the native crash component's
 * startSession). No file reads any of it yet, so it holds nothing.
 */
class SessionMetadata
