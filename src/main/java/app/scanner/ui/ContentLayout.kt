package app.scanner.ui

/** A lazy layout's item content factory: what the layout composes each item's content with. */
class ContentLayout
