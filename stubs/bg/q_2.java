/*
 * Stand-in for an obfuscated annotation parser of the scanning SDK's React Native bridge (package
 * bg). Only named as a type by the tree.
 */
package bg;

public class q_2 {
}
