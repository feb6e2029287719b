/*
 * Stand-in for a renamed androidx.activity back callback (package "app.backcallbacks"): runs
 * onBack when a back press reaches it.
 */
package app.backcallbacks

import app.back.BackCallbackDispatcher

class PrimaryBackCallback(enabled: Boolean, @JvmField val onBack: () -> Unit) : BackCallbackDispatcher.Callback(enabled) {
    override fun handleOnBackPressed() {
        onBack()
    }
}
