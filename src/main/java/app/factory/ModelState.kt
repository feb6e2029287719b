package app.factory

/**
 * The state ModelFactory builds, one new instance a call; the first commit reads none of it.
 */
class ModelState
