/*
 * Stand-in for a Compose interaction that ends the PressStart it names (renamed package "F").
 */
package F;

public class PressEnd implements Interaction {
    public final PressStart start;

    public PressEnd(PressStart start) {
        this.start = start;
    }
}
