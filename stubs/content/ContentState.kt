// Stand-in for a renamed library's content state (package "content"): the state a content flow
// emits to its screen holder.
package content

class ContentState(@JvmField val value: Any?)
