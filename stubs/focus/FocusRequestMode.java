/*
 * Stand-in for Compose's focus request mode (renamed package "focus").
 */
package focus;

public enum FocusRequestMode {
    DEFAULT
}
