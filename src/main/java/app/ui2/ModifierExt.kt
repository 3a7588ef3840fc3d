package app.ui2

import android.database.Cursor
import database.SqlDatabase
import database.SqlStatement

object ModifierExt {
    /** Runs a DAO query on the database and returns its cursor. */
    @JvmStatic
    fun query(db: SqlDatabase, statement: SqlStatement): Cursor = androidx.room.util.query(db, statement, false, null)

    /** The digits of an 81-character grid, 0 for a blank. */
    @JvmStatic
    fun parseNumbers(grid: String): MutableList<Int> = grid.map { it.digitToInt() }.toMutableList()
}
