/*
 * Stand-in for the androidx core insets animation controller wrapper (renamed package "B2"): holds
 * the platform WindowInsetsAnimationController.
 */
package B2;

public final class InsetsControllerWrapper {
    public final Object platformController;

    public InsetsControllerWrapper(Object platformController) {
        this.platformController = platformController;
    }
}
