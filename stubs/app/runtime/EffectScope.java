/*
 * Stand-in for Compose's DisposableEffectScope (renamed package "app.runtime"): the scope an effect
 * runs in; the effect returns what undoes it.
 */
package app.runtime;

public final class EffectScope {
}
