/*
 * Plain holder for an enabled flag and key, source and value strings.
 */
package app.eventrules;

public final class BreadcrumbMetadata {
    public boolean enabled;
    public String key;
    public String source;
    public String value;
}
