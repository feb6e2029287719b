package emoji;

/** Loads the emoji metadata (the emoji font) and reports the outcome to the callback. */
public interface FontProvider {
    void load(LoaderCallback callback);
}
