package app.barcode4

/** Gives the current selection session on demand (the native mode's session getter). */
class SessionProvider(val sessionSupplier: () -> Any?)
