/*
 * Stand-in for the scanning SDK's pick mode settings (renamed package pickconfig). Only named as a
 * type by the tree.
 */
package pickconfig;

public class PickSettings {
}
