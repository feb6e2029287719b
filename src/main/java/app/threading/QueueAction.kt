package app.threading

import https.StatusListener

/** A session status event that only says which step happened (kind 5: an interceptor ran). */
class QueueAction(val kind: Int) : StatusListener
