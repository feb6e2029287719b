// Stand-in for an obfuscated drawing settings class (package c4). Only named as a type by the tree.
package c4;

public class l_2 {
}
