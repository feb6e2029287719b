/*
 * Stand-in for the media library's seek map (renamed package "app.io"); callers only pass it on.
 */
package app.io;

public interface SeekTarget {
}
