package https

/** Marks the completed states of an HttpsTask, the ones that carry a response. */
internal interface ResponseStatus : TaskState
