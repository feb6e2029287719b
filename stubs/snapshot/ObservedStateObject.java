/*
 * Stand-in for Compose's StateObjectImpl (renamed package "snapshot"): a state object that records in
 * which kinds of reader (bit flags) it was read.
 */
package snapshot;

public interface ObservedStateObject {
    boolean isReadIn(int readerKind);
}
