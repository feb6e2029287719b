package graphics

/**
 * The drawing layer a modifier configures (Compose's GraphicsLayerScope): its density and the
 * shadow it casts. The setters store the values for the renderer.
 */
class LayerScope(val density: Float) {
    var shadowElevation: Float = 0f
        private set
    var shape: Any? = null
        private set
    var clip: Boolean = false
        private set
    var ambientShadowColor: Long = 0L
        private set
    var spotShadowColor: Long = 0L
        private set

    fun setShadowElevation(value: Float) { shadowElevation = value }

    fun setShape(value: Any?) { shape = value }

    fun setClip(value: Boolean) { clip = value }

    fun setAmbientShadowColor(value: Long) { ambientShadowColor = value }

    fun setSpotShadowColor(value: Long) { spotShadowColor = value }
}
