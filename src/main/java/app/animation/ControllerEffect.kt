package app.animation

/**
 * The effect result that ModeMapLambda gives for a [PermanentFlowController]: the controller and
 * the [kind] (0 or 1) its mode maps to, kept for whoever disposes the effect.
 */
class ControllerEffect(@JvmField val controller: PermanentFlowController, @JvmField val kind: Int)
