/*
 * Stand-in for Compose's Easing (renamed package "A"): maps animation time (0 to 1) to progress.
 */
package A;

public interface Easing {
    Easing linear = fraction -> fraction;

    float transform(float fraction);
}
