package app.bridge2

/** The inspector information of a modifier that gives none to tools (Compose's NoInspectorInfo). */
object InspectorDefaults {
    @JvmField
    val NONE: (Any?) -> Unit = {}
}
