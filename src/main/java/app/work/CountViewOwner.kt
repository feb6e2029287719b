/*
 * One of the work schedulers: update(id) drops the work with that id from its schedule (the work has
 * just finished or stopped), and schedule() takes up again the work that waits in the database.
 */
package app.work

interface CountViewOwner {
    fun update(workId: Any?)

    fun schedule()
}
