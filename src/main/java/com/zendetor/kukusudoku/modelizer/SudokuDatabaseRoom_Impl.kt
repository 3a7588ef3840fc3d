/*
 * Implements the Room database for SudokuDatabaseRoom. createOpenHelper wires the SQLite helper to
 * an ItemContents callback, and createInvalidationTracker watches two tables so that observers of
 * queries on them are notified of changes. The type-converter map lists both DAO-side classes with
 * no converters, and no auto-migrations are declared. sudokuDao lazily creates a single
 * PlatformBridge and shares it across threads.
 */
package com.zendetor.kukusudoku.modelizer

import android.content.Context
import contents.ItemContents
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as FrameworkSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import java.util.Collections
import kotlin.jvm.Volatile
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.store.PlatformBridge
import app.store.SudokuDataLoader

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SudokuDatabaseRoom_Impl : SudokuDatabaseRoom() {
  @Volatile
  @JvmField
  var _sudokuDao: PlatformBridge? = null

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Room compares the two strings, the schema identity hashes, with the ones stored in the
    // database when it opens it.
    val _openCallback = RoomOpenHelper(config, ItemContents(this),
        "0080aa62241d847e09d0a4ded8c558ac", "ee3626acbe659977f0054ba14b4726c3")
    val context: Context = config.context
    val _sqliteConfig = FrameworkSQLiteOpenHelper(context, config.name, _openCallback, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The empty shadow-table and view maps mean only the two named tables, sudoku_kuku_box and
   * sudoku, are tracked for invalidation.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sudoku_kuku_box", "sudoku")
  }

  /**
   * Room checks this map for converters each DAO needs. Both lists here are empty.
   */
  override fun getRequiredTypeConverters(): Map<Class<out Any?>, List<Class<out Any?>>> {
    val _typeConvertersMap: HashMap<Class<out Any?>, List<Class<out Any?>>> = HashMap<Class<out Any?>, List<Class<out Any?>>>()
    _typeConvertersMap.put(SudokuDataLoader::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlatformBridge::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is always empty, so schema changes rely on any manual migrations in the
   * configuration.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * This is double-checked locking. The first read skips the lock once the instance exists, and
   * the re-check inside synchronized ensures two racing threads create only one PlatformBridge.
   */
  override fun sudokuDao(): PlatformBridge {
    _sudokuDao?.let { return it }
    synchronized(this) {
      if (_sudokuDao == null) {
        _sudokuDao = PlatformBridge(this)
      }
      return _sudokuDao!!
    }
  }
}
