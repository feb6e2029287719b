/*
 * Calls x on the holder's view from a suspend function and returns nothing.
 */
package app.bridge2

internal suspend fun attachedCoroutine(holder: ComposeViewHolder) {
    holder.view.x()
}
