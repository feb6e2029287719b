/*
 * Stand-in for the scanning SDK's default view positioner (renamed package positioners): views keep
 * the place their factory gave them.
 */
package positioners;

public class DefaultPositioner {
}
