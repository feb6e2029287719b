/*
 * Stand-in for a Compose interaction that ends the InteractionStart it names (renamed package "F").
 */
package F;

public class InteractionStop implements Interaction {
    public final InteractionStart start;

    public InteractionStop(InteractionStart start) {
        this.start = start;
    }
}
