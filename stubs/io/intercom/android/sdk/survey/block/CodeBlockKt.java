/*
 * Stand-in for Intercom's survey block composable file CodeBlockKt (io.intercom.android.sdk.survey.block):
 * b is a callback lambda handed a block; the block views are not held, so it does nothing.
 */
package io.intercom.android.sdk.survey.block;

import blocks.BlockData;
import kotlin.Unit;

public final class CodeBlockKt {
    private CodeBlockKt() {
    }

    public static Unit b(BlockData block) {
        return Unit.INSTANCE;
    }
}
