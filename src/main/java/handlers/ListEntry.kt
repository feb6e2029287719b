package handlers

// The target an event is sent for (a view registered with the event dispatcher by its tag).
interface ListEntry
