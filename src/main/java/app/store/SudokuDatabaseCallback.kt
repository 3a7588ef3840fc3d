/*
 * Seeds the puzzle tables when the database is created. After a destructive migration, b sets the
 * shared flag, and the next open, handled by c, reloads the puzzles once and clears the flag.
 */
package app.store

import android.content.Context
import android.util.Log

import kotlin.jvm.internal.Ref

import z2.c_2

class SudokuDatabaseCallback(
    val context: Context,
    val migrationFlag: Ref.BooleanRef
) : u2.r_2() {

    override fun a(db: c_2) {
        Log.d("SudokuDatabaseRoom", "onCreate: ")
        // Create initial puzzles when the database is first created
        SudokuDataLoader.loadAllPuzzles(context, db)
    }

    override fun c(db: c_2) {
        Log.d("SudokuDatabaseRoom", "onOpen: ${migrationFlag.element}")
        if (migrationFlag.element) {
            // The flag is cleared before loading, so later opens do not insert the puzzles again.
            migrationFlag.element = false
            SudokuDataLoader.loadAllPuzzles(context, db)
        }
    }

    override fun b(db: c_2) {
        Log.d("SudokuDatabaseRoom", "onDestructiveMigration: ")
        migrationFlag.element = true
    }
}
