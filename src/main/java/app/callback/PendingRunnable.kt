package app.callback

/** A runnable waiting to run, or null once it has run or was dropped. */
class PendingRunnable(@Volatile var runnable: Runnable?)
