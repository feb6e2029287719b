/*
 * Stand-in for a composable content lambda (renamed package "composable"): content composed with
 * the composer and the changed flags it is called with.
 */
package composable;

import app.recomposer.Composer;

public interface ComposableContent {
    void invoke(Composer composer, int changed);
}
