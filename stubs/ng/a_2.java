/*
 * Stand-in for a paging library's load state (obfuscated package ng): a tells whether the end of
 * pagination was reached.
 */
package ng;

public abstract class a_2 {
    public final boolean a;

    protected a_2(boolean endOfPaginationReached) {
        this.a = endOfPaginationReached;
    }
}
