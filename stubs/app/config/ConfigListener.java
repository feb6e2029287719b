/*
 * Stand-in for a library's configuration listener (renamed package "app.config"); the tree calls
 * no member through this type.
 */
package app.config;

public interface ConfigListener {
}
