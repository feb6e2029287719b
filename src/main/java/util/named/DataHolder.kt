package util.named

/** The holder SingletonFactory makes once (kind 6); no caller reads anything from it yet. */
class DataHolder
