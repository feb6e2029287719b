/*
 * Stand-in for Compose's Density (renamed package "unit"): the screen density and font scale that
 * dp and sp sizes are converted with.
 */
package unit;

public interface DensityProvider {
    float getDensity();

    float getFontScale();
}
