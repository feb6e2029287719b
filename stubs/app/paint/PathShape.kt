// Stand-in for Compose's path (renamed package app.paint): the Android path it draws.
package app.paint

class PathShape(@JvmField val path: android.graphics.Path)
