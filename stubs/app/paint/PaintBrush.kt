// Stand-in for Compose's brush (renamed package app.paint): the Android paint it draws with.
package app.paint

class PaintBrush(@JvmField val paint: android.graphics.Paint)
