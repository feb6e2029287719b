package emoji;

/**
 * Told how loading the emoji metadata ended: onLoaded with the loaded metadata, or onFailure with
 * the reason it could not be loaded.
 */
public abstract class LoaderCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailure(Throwable throwable);
}
