/*
 * Stand-in for Intercom's survey block composable file BlockViewKt (io.intercom.android.sdk.survey.block):
 * c is a callback lambda handed a block; the block views are not held, so it does nothing.
 */
package io.intercom.android.sdk.survey.block;

import blocks.BlockData;
import kotlin.Unit;

public final class BlockViewKt {
    private BlockViewKt() {
    }

    public static Unit c(BlockData block) {
        return Unit.INSTANCE;
    }
}
