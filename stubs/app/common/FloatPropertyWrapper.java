/*
 * Stand-in for the crash reporter's native crash report entry (renamed package "app.common"), as a
 * session's CrashFileSet holds it: second is the report's file on disk, third what was captured
 * of it without a file.
 */
package app.common;

public final class FloatPropertyWrapper {
    public Object second;
    public Object third;
}
