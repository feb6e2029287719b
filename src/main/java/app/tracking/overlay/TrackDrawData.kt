/*
 * Pairs the paints for one tracked object with its path draw data.
 */
package app.tracking.overlay

import app.functions.PayloadHolder
import com.facebook.react.views.text.b_2

internal class TrackDrawData(
    val paints: PayloadHolder?,
    val drawData: b_2
)
