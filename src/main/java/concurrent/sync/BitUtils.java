package concurrent.sync;

/**
 * The session a BlockingAccess listener is handed with each frame.
 */
public interface BitUtils {
    /** The session's data (ValroTixSessionData for a spark scan session), made on first read. */
    kotlin.Lazy<Object> getLazyData();
}
