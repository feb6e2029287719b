/*
 * Half of the shared lazily computed icon size, e.g. 48 gives 24.0.
 */
package ui.icons

internal val HalfIconSizeLambda: () -> Float = {
    StatusIconDrawable.iconSizeDp.value * 0.5f
}
