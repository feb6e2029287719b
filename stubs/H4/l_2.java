// Stand-in for an animation library's composition (obfuscated package H4): the parsed animation that
// keyframes belong to. Only named as a type by the tree.
package H4;

public class l_2 {
}
