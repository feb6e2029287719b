package app.scanui

/** A view the mini preview's size toggle reads the toolbar's placement from. */
interface ToolbarInfoProvider
