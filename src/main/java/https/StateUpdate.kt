/*
 * Event naming a task and the state it just entered, sent by notifyState.
 */
package https

internal class StateUpdate(val task: HttpsTask, val status: TaskState) : StatusListener
