/*
 * Creates a native aimer selection, gives it the strategy that a new ObjectHolder(0) exposes
 * through getStrategy, and answers the OverlayWrapper calls with the selection's JSON and its
 * native type.
 */
package app.barcode4

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeAimerSelection
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeSelectionType
import app.dispatch3.TaskHandler as TaggedHolder
import app.barcode4.ObjectHolder as Composer
import app.barcode4.SelectionType as OverlayWrapper

class AimerSelectionWrapper : OverlayWrapper {
    val aimer: TaggedHolder

    init {
        val impl: NativeAimerSelection = NativeAimerSelection.create()
        aimer = TaggedHolder(impl)
        Composer(0)
        val composer = Composer(0)
        val strategy = composer.getStrategy()
        (aimer.first as NativeAimerSelection).setSelectionStrategy(strategy)
    }

    override fun toJson(): String {
        val json: String = (aimer.first as NativeAimerSelection).toJson()
        return json
    }

    override fun nativeType(): NativeSelectionType {
        // The selection is read from the holder's first slot and the type from its second.
        return aimer.second as NativeSelectionType
    }
}
