/*
 * Stand-in for a Play services request step (renamed package requestlambdas). Kind 11 is the step
 * run when a registered request is removed again: it holds the client, the listener handle and the
 * request handle that removal needs.
 */
package requestlambdas;

public final class MultiLambda {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public MultiLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
