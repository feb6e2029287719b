/*
 * Stand-in for a store that keeps its change emitter (renamed package store).
 */
package store;

public class EmitterStore {
    public Object emitter;

    public EmitterStore(Object emitter) {
        this.emitter = emitter;
    }
}
