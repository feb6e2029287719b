/*
 * Stand-in for a Compose interaction that begins (renamed package "F"); its end names it as start.
 */
package F;

public class FocusStart implements Interaction {
}
