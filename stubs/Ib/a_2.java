// Stand-in for the compiler-made switch maps (package Ib) of the side enums lb.a_2 and nb.a_2:
// ordinal to case number, top 1, bottom 2, left 3, right 4.
package Ib;

public final class a_2 {
    public static final int[] $SwitchMap$lb$a_2 = new int[lb.a_2.values().length];
    public static final int[] $SwitchMap$nb$a_2 = new int[nb.a_2.values().length];

    static {
        $SwitchMap$lb$a_2[lb.a_2.TOP.ordinal()] = 1;
        $SwitchMap$lb$a_2[lb.a_2.BOTTOM.ordinal()] = 2;
        $SwitchMap$lb$a_2[lb.a_2.LEFT.ordinal()] = 3;
        $SwitchMap$lb$a_2[lb.a_2.RIGHT.ordinal()] = 4;
        $SwitchMap$nb$a_2[nb.a_2.TOP.ordinal()] = 1;
        $SwitchMap$nb$a_2[nb.a_2.BOTTOM.ordinal()] = 2;
        $SwitchMap$nb$a_2[nb.a_2.LEFT.ordinal()] = 3;
        $SwitchMap$nb$a_2[nb.a_2.RIGHT.ordinal()] = 4;
    }

    private a_2() {
    }
}
