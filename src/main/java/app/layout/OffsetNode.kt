package app.layout

/** The node of an offset modifier: moves its content by (offsetX, offsetY) dp, mirrored in RTL when rtlAware. */
class OffsetNode(@JvmField var offsetX: Float, @JvmField var offsetY: Float, @JvmField var rtlAware: Boolean)
