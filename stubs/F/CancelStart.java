/*
 * Stand-in for a Compose interaction that ends the PressStart it names (renamed package "F").
 */
package F;

public class CancelStart implements Interaction {
    public final PressStart start;

    public CancelStart(PressStart start) {
        this.start = start;
    }
}
