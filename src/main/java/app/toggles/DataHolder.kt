package app.toggles

/** Data whose views are refreshed when it changes (DispatchLambda kind 15). */
class DataHolder
