package https

/**
 * Wraps the failure of an HTTPS request (the cause carries the detail, e.g. an IOException), so
 * callers can tell request failures apart from other errors.
 */
class HostRedirectException(cause: Throwable) : Exception(cause)
