package pick

/**
 * The status icon settings of the pick view as its bridge is made with them.
 */
class CompanionHolder
