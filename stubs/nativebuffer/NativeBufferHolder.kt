// Stand-in for a renamed holder (package nativebuffer): the native image buffer behind an image
// buffer.
package nativebuffer

class NativeBufferHolder(val buffer: Any?)
