/*
 * Stand-in for the scanning SDK's native-side adapter of a barcode find transformer (renamed
 * package find.mode): it holds the transformer the native mode hands barcode data to.
 */
package find.mode;

import find.transform.BarcodeFindTransformer;

public final class TransformerWrapper {
    public final BarcodeFindTransformer transformer;

    public TransformerWrapper(BarcodeFindTransformer transformer) {
        this.transformer = transformer;
    }
}
