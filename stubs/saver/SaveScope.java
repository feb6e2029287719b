/*
 * Stand-in for Compose's SaverScope (renamed package saver): where a saver stores state, which
 * says whether it can keep a value.
 */
package saver;

public interface SaveScope {
    boolean canBeSaved(Object value);
}
