/*
 * Stand-in for Firebase components' set of providers resolved late (renamed package "components"):
 * providers wait in pending until values exists (the set is resolved); from then on each one's
 * value goes into values.
 */
package components;

import app.callbacks.Provider2;

import java.util.HashSet;
import java.util.Set;

public class ProviderQueue {
    public volatile Set<Object> values;
    public final Set<Provider2> pending = new HashSet<>();

}
