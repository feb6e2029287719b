package app.lambdas

import app.paint.PaintBrush

/** A border's stroke (Compose's BorderStroke): its width in dp and the brush it is drawn with. */
class StrokeSpec(@JvmField val width: Float, @JvmField val brush: PaintBrush)
