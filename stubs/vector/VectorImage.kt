// Stand-in for Compose's ImageVector (renamed package "vector"): a named vector image with its
// size, viewport and filled paths. Kotlin to sit beside VectorBuilder.
package vector

class VectorImage(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val autoMirror: Boolean,
    val paths: List<VectorBuilder.FilledPath>,
)
