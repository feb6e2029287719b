/*
 * Stand-in for the window insets animation controller wrapper (renamed package "insets"): holds
 * the platform WindowInsetsAnimationController it was given.
 */
package insets;

public final class AnimationControllerHolder {
    private final Object controller;

    public AnimationControllerHolder(Object controller) {
        this.controller = controller;
    }

    public Object getController() {
        return controller;
    }
}
