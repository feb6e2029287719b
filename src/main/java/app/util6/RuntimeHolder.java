/*
 * Caches the process Runtime instance in one shared static field.
 */
package app.util6;

public abstract class RuntimeHolder {
    public static final Runtime runtime = Runtime.getRuntime();
}
