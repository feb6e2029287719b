/*
 * Stand-in for a renamed Compose holder (package "interaction"): state holds the signal last sent.
 */
package interaction;

import app.recomposer.BooleanState;
import snapshot.SnapshotMutableState;

public class SignalHolder {
    public final BooleanState state = new SnapshotMutableState(null);
}
