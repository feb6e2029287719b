package https

/**
 * A status event of an HTTPS session, as handed to whoever listens for session status. A marker:
 * each kind of event carries its own data.
 */
interface StatusListener
