/*
 * A listener registered on a task, kept until the task completes.
 */
package app.tasks

interface TaskListener
