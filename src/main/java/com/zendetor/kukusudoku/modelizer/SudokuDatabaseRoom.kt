package com.zendetor.kukusudoku.modelizer

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.store.PlatformBridge
import app.store.SudokuDataLoader
import app.store.SudokuDatabaseCallback
import database.SqlDatabase
import kotlin.jvm.internal.Ref

/**
 * The app database: tables sudoku and sudoku_kuku_box (schema in contents.ItemContents), built
 * once per process. SudokuDatabaseCallback seeds it on creation and after a destructive migration.
 */
abstract class SudokuDatabaseRoom : SqlDatabase() {
    abstract fun sudokuDao(): PlatformBridge

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `sudoku`")
            db.execSQL("DELETE FROM `sudoku_kuku_box`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /** Runs an event on each registered callback (for the open-helper delegate). */
    internal fun dispatch(db: SupportSQLiteDatabase, event: RoomDatabase.Callback.(SupportSQLiteDatabase) -> Unit) {
        mCallbacks?.forEach { it.event(db) }
    }

    /** The database is open: Room starts tracking it, then the callbacks hear of it. */
    internal fun opened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        dispatch(db) { onOpen(it) }
    }

    companion object {
        const val NAME = "sudoku_database"

        @Volatile
        private var instance: SudokuDatabaseRoom? = null

        @JvmStatic
        fun getInstance(context: Context): SudokuDatabaseRoom = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, SudokuDatabaseRoom::class.java, NAME)
                .addCallback(SudokuDatabaseCallback(context.applicationContext, Ref.BooleanRef()))
                .addMigrations(SudokuDataLoader.smallSpec, SudokuDataLoader.defaultSpec, SudokuDataLoader.largeSpec)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
