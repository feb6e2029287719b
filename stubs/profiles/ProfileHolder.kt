// Stand-in for a media player component that keeps the analytics dispatcher (renamed package
// profiles).
package profiles

class ProfileHolder(val dispatcher: Any?)
