package app.scanner.ui

/** A lazy layout's prefetch scheduler: when items laid out ahead of the scroll get their turn. */
class LayoutCallback
