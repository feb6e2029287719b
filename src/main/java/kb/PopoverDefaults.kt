package kb

import app.pelvodex.highlight.HighlightDefaults

/**
 * Gives the settings a new popover starts with: the highlight defaults. The popover companion reads
 * it lazily, once.
 */
val defaultSetting: () -> HighlightDefaults = { HighlightDefaults }
