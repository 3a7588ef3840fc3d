package b3

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zendetor.kukusudoku.modelizer.Sudoku

private const val COLUMNS =
    "`_id`,`folder_id`,`created`,`state`,`time`,`last_played`,`data`,`puzzle_note`,`command_stack`,`pack_id`,`solution`,`year`,`dayNumber`,`edited_data`"

/** Binds the 14 columns of a sudoku row to parameters 1 to 14, in the order of COLUMNS. */
private fun bindSudoku(statement: SupportSQLiteStatement, sudoku: Sudoku) {
    val values = listOf<Any?>(sudoku.id, sudoku.folderId, sudoku.created, sudoku.state, sudoku.time, sudoku.lastPlayed,
        sudoku.data, sudoku.puzzleNote, sudoku.commandStack, sudoku.packId, sudoku.solution, sudoku.year,
        sudoku.dayNumber, sudoku.edited)
    values.forEachIndexed { i, value ->
        when (value) {
            null -> statement.bindNull(i + 1)
            is Int -> statement.bindLong(i + 1, value.toLong())
            else -> statement.bindString(i + 1, value as String)
        }
    }
}

/** The DAO's insert adapter: a row with an existing id replaces that row. */
class d_2(database: RoomDatabase, @JvmField val kind: Int) : EntityInsertionAdapter<Sudoku>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `sudoku` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Sudoku) = bindSudoku(statement, entity)
}

/** The DAO's update adapter: rewrites the row with the same id. */
class f_2(database: RoomDatabase, @JvmField val kind: Int) : EntityDeletionOrUpdateAdapter<Sudoku>(database) {
    override fun createQuery(): String = "UPDATE OR ABORT `sudoku` SET " +
        COLUMNS.split(",").joinToString(",") { "$it = ?" } + " WHERE `_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: Sudoku) {
        bindSudoku(statement, entity)
        val id = entity.id
        if (id == null) statement.bindNull(15) else statement.bindLong(15, id.toLong())
    }
}
