package app.eventrules;

/**
 * Shared fields of every breadcrumb: important flag, message and level.
 */
public abstract class BreadcrumbBase {
    public boolean important;
    public String message;
    public int level;
}
