package callbacks

/**
 * The callback FrameSource.setState is given, to hear when the frame source reaches the state it
 * was asked for. Nothing in the tree calls into it.
 */
interface CompletionCallback
