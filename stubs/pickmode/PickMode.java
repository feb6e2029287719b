/*
 * Stand-in for the scanning SDK's pick mode (renamed package pickmode). Only named as a type by the
 * tree.
 */
package pickmode;

public class PickMode {
}
