package database

import androidx.room.RoomDatabase

/**
 * The app's Room database as the Java queries (PuzzleQueryTask, PuzzleLoader) name it: the
 * RoomDatabase that SudokuDatabaseRoom extends.
 */
abstract class SqlDatabase : RoomDatabase()
