/*
 * Forwards each bringIntoView call to every requester node currently registered in requests, in
 * list order, passing the same rect.
 */
package ui.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

internal class BringIntoViewRequesterImpl: BringIntoViewRequester {

    val requests = mutableVectorOf<BringIntoViewRequesterNode>()

    override suspend fun bringIntoView(rect: Rect?) {
        requests.forEach { it.bringIntoView(rect) }
    }
}
