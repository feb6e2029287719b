/*
 * Stand-in for Fresco's default decoder lambda (renamed package decodelambdas): the decoder that the
 * owner of the given kind hands out for formats it picks itself. The tree only stores it.
 */
package decodelambdas;

public final class DecoderLambda {
    private final int kind;
    private final Object owner;

    public DecoderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
