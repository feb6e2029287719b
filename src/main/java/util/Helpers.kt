package util

import android.content.Context
import android.util.TypedValue
import app.recomposer.ComposerConstants
import app.recomposer.ComposerImpl

/**
 * Small helpers of the UI code: theme attribute lookup and Compose's rememberSaveable.
 */
object Helpers {
    /**
     * The theme's value of attribute attr; a theme without it is an error naming the component
     * (componentName) that needs it.
     */
    @JvmStatic
    fun resolveTypedValue(componentName: String?, attr: Int, context: Context): TypedValue {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) {
            throw IllegalArgumentException(
                "$componentName requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
            )
        }
        return value
    }

    /**
     * The value remembered at this composer slot, made by init on first use. Nothing is saved
     * across process death on this host, so saver is kept with the value but not run; a change of
     * inputs makes a new value.
     */
    @JvmStatic
    fun rememberSaveable(inputs: Array<*>, saver: Any?, init: Function<*>, composer: ComposerImpl, key: Int, changed: Int): Any? {
        var changedInputs = false
        for (input in inputs) {
            changedInputs = composer.changed(input) or changedInputs
        }
        var value = composer.rememberedValue()
        if (changedInputs || value === ComposerConstants.EMPTY) {
            value = (init as () -> Any?).invoke()
            composer.updateRememberedValue(value)
        }
        return value
    }
}
