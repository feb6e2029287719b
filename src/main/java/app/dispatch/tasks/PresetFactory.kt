package app.dispatch.tasks

/**
 * Something that renders onto a surface once it is told to start.
 */
interface PresetFactory {
    fun startRendering()
}
