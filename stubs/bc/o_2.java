// Stand-in for an obfuscated set of view parts (package bc) that a presenter shows.
package bc;

public class o_2 {
}
