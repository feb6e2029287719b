/*
 * Stand-in for Compose's Modifier.Element (renamed package "modifier"): one element of a modifier
 * chain (m0.p_2 is the chain).
 */
package modifier;

import m0.p_2;

public interface ModifierElement extends p_2 {
}
