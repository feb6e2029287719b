package app.markers

/** A source of one marker (DispatchLambda kind 26 makes room for one marker per source). */
class MarkerSource
