/*
 * Keeps a JSON string and applies it later to the owner's current mode (kind 0) or view (any other
 * kind).
 */
package app.find

internal class JsonAction(
    private val owner: BarcodeFindController,
    private val json: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                owner.applyModeJson(owner.mode, json)
            }
            else -> {
                owner.applyViewJson(owner.view, json)
            }
        }
    }
}
