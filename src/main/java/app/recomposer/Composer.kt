package app.recomposer

/**
 * The composer that composable functions are called with. Callers cast it to the implementation,
 * [ComposerImpl], for the calls they make.
 */
interface Composer
