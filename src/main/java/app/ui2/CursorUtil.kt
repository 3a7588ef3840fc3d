package app.ui2

import android.database.Cursor

/** Column lookup of the DAO queries, by Room's rules. */
object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
