/*
 * Stand-in for an obfuscated state object of a location helper (package l): the state the helper
 * keeps between location requests.
 */
package l;

public class L_2 {
    public Object a;
}
