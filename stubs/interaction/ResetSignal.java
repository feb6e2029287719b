/*
 * Stand-in for a renamed Compose marker (package "interaction"): the value that tells a holder to
 * reset.
 */
package interaction;

public final class ResetSignal {
    public static final ResetSignal INSTANCE = new ResetSignal();

    private ResetSignal() {
    }
}
