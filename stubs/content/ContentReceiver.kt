// Stand-in for the receiving end of a renamed library's content relay (package "content"): keeps
// the items it accepts until it is closed; a closed receiver refuses them.
package content

import channel.ChannelClosedException

class ContentReceiver {
    @JvmField
    val items = ArrayList<ContentItem>()

    @Volatile
    var isClosed = false
        private set

    @Synchronized
    fun accept(item: ContentItem) {
        if (isClosed) throw ChannelClosedException()
        items.add(item)
    }

    fun close() {
        isClosed = true
    }
}
