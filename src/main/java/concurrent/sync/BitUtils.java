package concurrent.sync;

/**
 * The session a BlockingAccess listener is handed with each frame. The listeners here read
 * nothing from it through this type.
 */
public interface BitUtils {
}
