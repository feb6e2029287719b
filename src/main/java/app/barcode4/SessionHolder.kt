package app.barcode4

/**
 * The adapter of the barcode selection deserializer: keeps the adapter state it was made for. The
 * shared proxy cache keeps one per adapter state (ActionLambda kind 19 hands it over).
 */
class SessionHolder(val state: Any?)
