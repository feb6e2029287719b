/*
 * Stand-in for an image library's handle of a pending cache load (renamed package "memory"); the
 * tree only passes it around.
 */
package memory;

public interface LoaderHandle {
}
