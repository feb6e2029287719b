package app.animation

/** What a frame update is made with (FrameTask kind 0 hands it to the new FrameUpdate). */
class FrameParams
