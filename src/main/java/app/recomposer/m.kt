package app.recomposer

/**
 * The composer that composable functions are called with. Callers cast it to the implementation,
 * [q_2], for the calls they make.
 */
interface m
