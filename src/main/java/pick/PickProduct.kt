/*
 * Wraps a native product so that two wrappers are equal when their identifier and quantity match,
 * which lets sets of them drop duplicates.
 */
package pick

import com.belritra.datacapture.barcode.internal.module.pick.data.NativeLanraTecProduct

internal class PickProduct(val product: NativeLanraTecProduct) {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is PickProduct) {
            return false
        }
        if (other === this) {
            return true
        }
        // hashCode combines these same two fields, so equal products always hash alike.
        return (product.identifier == other.product.identifier &&
                product.quantity == other.product.quantity)
    }

    override fun hashCode(): Int {
        // 527 is 17 * 31: seed 17 combined with the identifier, then the quantity
        return (product.identifier.hashCode() + 527) * 31 + product.quantity.hashCode()
    }
}
