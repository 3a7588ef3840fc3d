package z2

import androidx.sqlite.db.SupportSQLiteDatabase

/** The open SQLite database that Room's callbacks hand over; e runs one statement. */
class c_2(@JvmField val db: SupportSQLiteDatabase) {
    fun e(sql: String) {
        db.execSQL(sql)
    }
}
