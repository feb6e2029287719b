// Stand-in for the media player's analytics collector (renamed package session): it keeps the
// dispatcher its queue updates and events go through.
package session

class SessionHolder(val dispatcher: Any?)
