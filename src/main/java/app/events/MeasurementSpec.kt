package app.events

import https.HttpsTask
import https.StatusListener
import https.TaskState

/** Event of an HttpsTask that refused a state change: it stayed in from instead of going to to. */
internal class MeasurementSpec(val task: HttpsTask, val from: TaskState, val to: TaskState) : StatusListener
