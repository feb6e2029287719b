/*
 * One of the database's shared statements (kind selects which), made for one database.
 */
package app.holder

import androidx.work.impl.WorkDatabase

class DatabaseStatement(val database: WorkDatabase, val kind: Int)
