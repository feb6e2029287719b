package results

/** A JavaScript result a module still owes; the core module declares one but never sets it. */
interface PendingResultCallback
