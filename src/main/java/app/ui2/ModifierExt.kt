package app.ui2

import android.database.Cursor
import database.SqlDatabase
import database.SqlStatement

object ModifierExt {
    /** Runs a DAO query on the database and returns its cursor. */
    @JvmStatic
    fun query(db: SqlDatabase, statement: SqlStatement): Cursor = androidx.room.util.query(db, statement, false, null)
}
