/*
 * Stand-in for a paging library's "not loading" load state (obfuscated package q3); c is the one
 * whose end of pagination is not reached.
 */
package q3;

public final class G_2 extends ng.a_2 {
    public static final G_2 c = new G_2(false);

    public G_2(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
