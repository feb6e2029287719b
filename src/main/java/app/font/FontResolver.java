package app.font;

/** Resolves a text style's font family to a typeface; text layout keeps the one it was measured with. */
public interface FontResolver {
}
