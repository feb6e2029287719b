/*
 * Stand-in for the scanning SDK's feedback Sound (renamed package): a sound played from the app's
 * raw resource with this id.
 */
package app.feedback;

public class Sound {
    private final int resourceId;

    public Sound(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
