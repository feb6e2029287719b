/*
 * Stand-in for androidx.lifecycle's lifecycle owner as passed to observer callbacks (renamed
 * package "events"); the tree only passes it on.
 */
package events;

public class EventArg {
}
