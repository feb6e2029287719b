/*
 * Stand-in for a composable content lambda (renamed package "composable"): content composed with
 * the composer and the changed flags it is called with.
 */
package composable;

import app.recomposer.m;

public interface ComposableContent {
    void invoke(m composer, int changed);
}
