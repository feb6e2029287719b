/*
 * Stand-in for the scanning SDK's state button delegate (renamed package delegate): told when the
 * image of one of a button's states changed, and whether it was the pressed (alternate) image.
 */
package delegate;

public interface StateButtonDelegate {
    void onStateChanged(Object stateKey, boolean alternate);
}
