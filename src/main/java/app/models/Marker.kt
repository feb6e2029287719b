package app.models

/** A marker made from a MarkerSource. */
class Marker
