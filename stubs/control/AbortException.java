/*
 * Stand-in for kotlinx.coroutines' flow abort (renamed package "control"): thrown to stop a
 * collection early; owner tells whose collection it stops.
 */
package control;

import java.util.concurrent.CancellationException;

public class AbortException extends CancellationException {
    public final Object owner;

    public AbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
