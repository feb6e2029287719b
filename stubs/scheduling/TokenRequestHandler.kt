// Stand-in for the work library's stop-work runnable (renamed package scheduling): it keeps the
// work manager part (holder) that stops the work.
package scheduling

class TokenRequestHandler(val holder: Any?)
