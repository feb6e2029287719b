/*
 * Stand-in for the collections library's map entry helpers (renamed package "collect"): one per
 * combination of key and value strength, naming how a map's entries hold them.
 */
package collect;

public enum EntryHelpers {
    STRONG_KEY_STRONG_VALUE,
    STRONG_KEY_WEAK_VALUE,
    WEAK_KEY_STRONG_VALUE,
    WEAK_KEY_WEAK_VALUE
}
