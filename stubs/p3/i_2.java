// Stand-in for a navigation library's saveable state holder for an entry (obfuscated package p3).
package p3;

public class i_2 {
}
