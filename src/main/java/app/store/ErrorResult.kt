package app.store

/**
 * The state a file data store publishes when reading or writing its file failed.
 */
class ErrorResult(@JvmField val error: Throwable)
