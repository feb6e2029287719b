package app.work

import future.FutureTask

/**
 * Holds the future a piece of work settles.
 */
class FutureHolder(@JvmField val future: FutureTask)
