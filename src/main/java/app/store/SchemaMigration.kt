package app.store

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import contents.ItemContents

/**
 * A step of the app database from one schema version to the next. It keeps the rows: a missing
 * table is created and a missing column is added (every column is nullable).
 */
class SchemaMigration(startVersion: Int, endVersion: Int, @JvmField val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        for ((name, columns) in ItemContents.TABLES) {
            db.execSQL(ItemContents.createSql(name, columns))
            val present = HashSet<String>()
            db.query("PRAGMA table_info(`$name`)").use { cursor ->
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                while (cursor.moveToNext()) present.add(cursor.getString(nameIndex))
            }
            for ((column, type) in columns) {
                if (column !in present) db.execSQL("ALTER TABLE `$name` ADD COLUMN `$column` $type")
            }
        }
    }
}
