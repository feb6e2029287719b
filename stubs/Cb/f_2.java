// Stand-in for an obfuscated service base (package Cb) of the scanning SDK's React Native bridge.
package Cb;

public class f_2 {
}
