package app.ui

/**
 * Sizes of the scan button in pixels, converted from dp on first use: the extended button
 * (220 x 90 dp) and the compact one (64 x 90 dp).
 */
object ScanButtonDimensions {
    val extendedWidth: Lazy<Any> = lazy(Size220Supplier)
    val extendedHeight: Lazy<Any> = lazy(Size90Supplier)
    val compactWidth: Lazy<Any> = lazy(Size64Supplier)
    val compactHeight: Lazy<Any> = lazy(Size90AltSupplier)
}
