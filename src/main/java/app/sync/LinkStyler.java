package app.sync;

/**
 * Styles the links of a text by the interactions each is in.
 */
public interface LinkStyler {
}
