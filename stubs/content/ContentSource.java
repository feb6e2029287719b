/*
 * Stand-in for a library's content source (renamed package "content"): what a tagged content
 * entry is read from. The tree passes it by reference only.
 */
package content;

public interface ContentSource {
}
