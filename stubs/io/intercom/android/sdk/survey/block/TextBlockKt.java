/*
 * Stand-in for Intercom's survey block composable file TextBlockKt (io.intercom.android.sdk.survey.block):
 * e is a callback lambda handed a block; the block views are not held, so it does nothing.
 */
package io.intercom.android.sdk.survey.block;

import blocks.BlockData;
import kotlin.Unit;

public final class TextBlockKt {
    private TextBlockKt() {
    }

    public static Unit e(BlockData block) {
        return Unit.INSTANCE;
    }
}
