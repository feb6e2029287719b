/*
 * Stand-in for a renamed Compose slider state (package "app.slider"): the value the slider shows.
 */
package app.slider;

public class SliderController {
    public float value;
}
