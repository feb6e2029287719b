/*
 * Stand-in for the scanning SDK's pick highlight brush provider (renamed package pickui). Only named
 * as a type by the tree.
 */
package pickui;

public interface BrushProvider {
}
