package app.layout

/**
 * The node of an offset modifier whose offset follows the layout direction: moves its content by
 * (offsetX, offsetY) dp, mirrored in RTL when rtlAware.
 */
class DirectionalOffsetNode(@JvmField var offsetX: Float, @JvmField var offsetY: Float, @JvmField var rtlAware: Boolean)
