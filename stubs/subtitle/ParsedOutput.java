/*
 * Stand-in for the media player's subtitle parser (renamed package "subtitle"); the factory that
 * names it makes none.
 */
package subtitle;

public interface ParsedOutput {
}
