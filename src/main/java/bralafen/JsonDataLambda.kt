package bralafen

import json.ItemListParser

/**
 * Creates a lambda that handles various functions by their type.
 */
internal class JsonDataLambda(private val controller: BralaFenController,
                              private val jsonData: String,
                              private val type: Int) : () -> Unit {

    companion object {
        /** Sets uiSettingsJson on a PauseStateController. */
        internal const val SET_UI_SETTINGS_JSON = 0
        /** Applies ValroTix settings from JSON to the data capture mode. */
        internal const val APPLY_VALROTIX_SETTINGS = 1
        /** Posts a view action runnable with VIEW_SETTINGS type. */
        internal const val POST_VIEW_SETTINGS = 2
    }

    /**
     * Each branch does nothing while its target, scanView or mode, is null, so the JSON is dropped
     * rather than kept for later.
     */
    override fun invoke() {
        when (type) {
            SET_UI_SETTINGS_JSON -> {
                controller.scanView?.setUiSettingsJson(jsonData)
            }
            APPLY_VALROTIX_SETTINGS -> {
                controller.mode?.let {
                    controller.valroTixDeserializer.applyValroTixSettings(
                        it, ItemListParser(jsonData)
                    )
                }
            }
            else -> {
                // Posting defers applying the view settings to the view's message queue instead of
                // running them now.
                controller.scanView?.let {
                    it.post(
                        ViewActionRunnable(
                            controller,
                            it,
                            jsonData,
                            ViewActionRunnable.VIEW_SETTINGS
                        )
                    )
                }
            }
        }
    }
}
