package app.recomposer

/** The scope a node's update block runs in: the composer whose current node it updates. */
class UpdaterScope(@JvmField val composer: Composer)
