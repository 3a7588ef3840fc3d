package u2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import database.SqlStatement
import java.util.concurrent.Callable
import z2.c_2

/**
 * Room's database callback, with its three events under the names the project overrides: a on
 * create, b on destructive migration, c on open.
 */
abstract class r_2 : RoomDatabase.Callback() {
    abstract fun a(db: c_2)

    abstract fun b(db: c_2)

    abstract fun c(db: c_2)

    override fun onCreate(db: SupportSQLiteDatabase) = a(c_2(db))

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) = b(c_2(db))

    override fun onOpen(db: SupportSQLiteDatabase) = c(c_2(db))
}

/** Acquires a pooled query: c(argumentCount, sql). */
object u_2 {
    @JvmStatic
    fun c(argumentCount: Int, sql: String): SqlStatement = SqlStatement(RoomSQLiteQuery.acquire(sql, argumentCount))
}

/** Runs a one-shot DAO query off the main thread: b(database, signal, query). */
object d_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> b(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<*>): T =
        CoroutinesRoom.execute(db, false, signal, callable as Callable<T>)
}
