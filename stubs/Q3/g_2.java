/*
 * Stand-in for RecyclerView's child attach state listener as ViewPager2 registers it (obfuscated
 * package Q3). Only named as a type by the tree.
 */
package Q3;

public interface g_2 {
}
