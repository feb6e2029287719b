/*
 * Stand-in for a flag-source type (renamed package flags): what can be read as a configuration
 * flag. A marker: implementers expose their value their own way.
 */
package flags;

public interface FlagSource {
}
