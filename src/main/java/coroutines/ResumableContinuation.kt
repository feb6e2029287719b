package coroutines

/** A continuation a callback resumes once the awaited work is done. */
interface ResumableContinuation<T> : kotlin.coroutines.Continuation<T>
