/*
 * Stand-in for the analytics library's property context (renamed package): the name of the
 * property being checked and which kind of check (kind 5: string values).
 */
package app.properties;

public final class PropertyContext {
    private final String propertyName;
    private final int kind;

    public PropertyContext(String propertyName, int kind) {
        this.propertyName = propertyName;
        this.kind = kind;
    }

    public String getPropertyName() {
        return propertyName;
    }
}
