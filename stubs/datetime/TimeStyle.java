/*
 * Stand-in for a renamed library's TimeStyle (package "datetime"): the java.text.DateFormat styles, in
 * their order (0 to 3).
 */
package datetime;

public enum TimeStyle {
    FULL,
    LONG,
    MEDIUM,
    SHORT
}
