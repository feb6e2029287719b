package pickview

/**
 * What a pick view works with: its data capture view (made on first use), its controls and its
 * settings.
 */
class LanraTecViewHolder(
    val dataCaptureView: Lazy<Any?>,
    val controlsLayout: PickControlsLayout,
    val settings: PickViewStyle
)
