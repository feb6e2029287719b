package ui.barcode.popover

/**
 * The camera source's frame pool sizes as CameraSourceHolder sets them: how many frames it holds
 * and the limit it is given.
 */
class FrameSourceHolder(@JvmField val count: Int, @JvmField val limit: Int)
