// Stand-in for a renamed library's content item (package "content"): what a content flow emits.
package content

class ContentItem(@JvmField val value: Any?)
