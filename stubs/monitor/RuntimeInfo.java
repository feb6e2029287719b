/*
 * Stand-in for the session recorder's runtime accessor (renamed package "monitor"): the JVM's
 * Runtime, for its memory figures.
 */
package monitor;

public final class RuntimeInfo {
    public static final Runtime RUNTIME = Runtime.getRuntime();

    private RuntimeInfo() {
    }
}
