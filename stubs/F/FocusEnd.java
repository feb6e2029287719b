/*
 * Stand-in for a Compose interaction that ends the FocusStart it names (renamed package "F").
 */
package F;

public class FocusEnd implements Interaction {
    public final FocusStart start;

    public FocusEnd(FocusStart start) {
        this.start = start;
    }
}
