/*
 * Stand-in for a renamed library interface (package data): where a capture adapter's states go,
 * and the delay it asks for before the next one (ms).
 */
package data;

import state.ViewState;

public interface DataSource {
    void apply(ViewState state);

    long getDelay();
}
