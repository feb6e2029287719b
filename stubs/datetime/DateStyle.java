/*
 * Stand-in for a renamed library's DateStyle (package "datetime"): the java.text.DateFormat styles, in
 * their order (0 to 3).
 */
package datetime;

public enum DateStyle {
    FULL,
    LONG,
    MEDIUM,
    SHORT
}
