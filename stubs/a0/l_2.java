// Stand-in for a UI toolkit's composer companion (obfuscated package a0): a is the marker a composer
// returns for a remembered value that was never written.
package a0;

public final class l_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private l_2() {
    }
}
