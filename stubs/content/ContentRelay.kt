// Stand-in for a renamed library's content relay (package "content"): hands content items on to
// its receiver.
package content

class ContentRelay(@JvmField val receiver: ContentReceiver)
