package app.util

import actions.InputAction
import android.widget.EditText
import emoji.EmojiMetadataHolder
import java.nio.ByteBuffer

// The same fields serve either an EditText with its action or a walk over the emoji metadata tree.
class EmojiInputState {
    var state: Int
    val target: Any
    var current: Any?
    var lastCodepoint: Int = 0
    var depth: Int = 0
    var handler: Any? = null

    constructor(editText: EditText, action: InputAction) {
        target = editText
        current = action
        // The -1 values mark the EditText form, where the emoji walk fields are unused.
        state = -1
        lastCodepoint = -1
        depth = -1
        handler = InputCallback(0, this)
    }

    constructor(root: EmojiMetadataHolder) {
        state = 1
        target = root
        current = root
    }

    /**
     * Only valid for the tree form, since the cast needs target to be an EmojiMetadataHolder.
     */
    fun reset() {
        state = 1
        current = target as EmojiMetadataHolder
        depth = 0
    }

    fun isEmojiPresentation(): Boolean {
        val table = (current as EmojiMetadataHolder).metadata.table()
        val offset = table.offset(6)
        // A zero offset means field 6 is absent, so only a present, nonzero byte counts.
        if (offset != 0 && (table.buffer as ByteBuffer).get(offset + table.position).toInt() != 0) {
            return true
        }
        // 65039 is the emoji variation selector U+FE0F
        return lastCodepoint == 65039
    }
}
