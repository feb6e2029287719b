package app.eventrules;

/**
 * Shared fields of every breadcrumb: important flag, message and level.
 */
public abstract class BreadcrumbBase {
    public boolean important;
    public String message;
    public int level;

    // As a filter: its id (a plain matcher's is its message), whether it counts only its first
    // match, and its type (1 a single matcher, 2 a start/end transaction).
    public String getId() {
        return message;
    }

    public boolean getMatchOnce() {
        return false;
    }

    public int getType() {
        return 1;
    }
}
