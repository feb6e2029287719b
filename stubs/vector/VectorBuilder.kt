// Stand-in for Compose's ImageVector.Builder (renamed package "vector"): collects filled paths and
// builds the image. Kotlin because callers pass autoMirror by name.
package vector

import graphics.SolidFill
import vectorpath.PathCommands

class VectorBuilder(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val autoMirror: Boolean = false,
) {
    // One path of the image: its commands and the fill it is painted with.
    class FilledPath(val nodes: List<PathCommands.Node>, val fill: SolidFill)

    private val paths = ArrayList<FilledPath>()

    fun build(): VectorImage =
        VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror, ArrayList(paths))

    companion object {
        @JvmStatic
        fun addFilledPath(builder: VectorBuilder, nodes: List<PathCommands.Node>, fill: SolidFill): VectorBuilder {
            builder.paths.add(FilledPath(nodes, fill))
            return builder
        }
    }
}
