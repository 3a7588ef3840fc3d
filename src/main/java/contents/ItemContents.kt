/*
 * Room's open helper drives these hooks. On a new file it builds each table from TABLES and stores
 * IDENTITY_HASH in Room's master table, on open it passes the database to
 * SudokuDatabaseRoom.opened, and on validation it compares each live table with TABLES. Creation,
 * dropping and validation all read TABLES, so editing it changes all three together.
 */
package contents

import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zendetor.kukusudoku.modelizer.SudokuDatabaseRoom

/**
 * The open-helper delegate of the app database (schema version 15): it creates, validates and drops
 * the tables sudoku and sudoku_kuku_box, and reports the database's events to SudokuDatabaseRoom.
 */
class ItemContents(private val database: SudokuDatabaseRoom) : RoomOpenHelper.Delegate(VERSION) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // TABLES is a linked map, so sudoku is created before sudoku_kuku_box and the columns keep
        // their listed order.
        TABLES.forEach { (name, columns) -> db.execSQL(createSql(name, columns)) }
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        // The stored hash is what Room compares against on later opens of the file.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        // Callbacks hear of the destructive migration only after both tables are dropped.
        database.dispatch(db) { onDestructiveMigration(it) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) = database.dispatch(db) { onCreate(it) }

    override fun onOpen(db: SupportSQLiteDatabase) = database.opened(db)

    override fun onPreMigrate(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)

    override fun onPostMigrate(db: SupportSQLiteDatabase) {}

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for ((name, columns) in TABLES) {
            // Expected columns are nullable, with _id at primary-key position 1, no defaults, and
            // no foreign keys or indices.
            val expected = TableInfo(name, columns.mapValues { (column, type) ->
                TableInfo.Column(column, type, false, if (column == "_id") 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
            }, HashSet(), HashSet())
            val found = TableInfo.read(db, name)
            // Stops at the first mismatching table, and the message carries both descriptions for
            // diagnosis.
            if (expected != found) {
                return RoomOpenHelper.ValidationResult(false, "$name(Sudoku).\n Expected:\n$expected\n Found:\n$found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        const val VERSION = 15
        const val IDENTITY_HASH = "0080aa62241d847e09d0a4ded8c558ac"

        /** Each table's columns in order, with their SQL types; _id is the auto-increment key. */
        @JvmField
        val TABLES: Map<String, Map<String, String>> = linkedMapOf(
            "sudoku" to linkedMapOf(
                "_id" to "INTEGER", "folder_id" to "INTEGER", "created" to "INTEGER", "state" to "INTEGER",
                "time" to "INTEGER", "last_played" to "INTEGER", "data" to "TEXT", "puzzle_note" to "TEXT",
                "command_stack" to "TEXT", "pack_id" to "INTEGER", "solution" to "TEXT", "year" to "INTEGER",
                "dayNumber" to "INTEGER", "edited_data" to "TEXT"
            ),
            "sudoku_kuku_box" to linkedMapOf(
                "_id" to "INTEGER", "folder_id" to "INTEGER", "total_time" to "INTEGER", "solved" to "INTEGER"
            )
        )

        /**
         * For example, sudoku_kuku_box yields CREATE TABLE IF NOT EXISTS `sudoku_kuku_box` (`_id`
         * INTEGER PRIMARY KEY AUTOINCREMENT, `folder_id` INTEGER, `total_time` INTEGER, `solved`
         * INTEGER).
         */
        @JvmStatic
        fun createSql(name: String, columns: Map<String, String>): String =
            "CREATE TABLE IF NOT EXISTS `$name` (" + columns.entries.joinToString(", ") { (column, type) ->
                if (column == "_id") "`_id` INTEGER PRIMARY KEY AUTOINCREMENT" else "`$column` $type"
            } + ")"
    }
}
