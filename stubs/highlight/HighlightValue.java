/*
 * Stand-in for the scanning SDK's pick icon style as the JavaScript side sees it (renamed package
 * highlight): the base of the preset values.
 */
package highlight;

public abstract class HighlightValue {
}
