package database

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A bound query of the DAO: Room's RoomSQLiteQuery, which release() hands back to Room's pool.
 */
class SqlStatement(@JvmField val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun release() {
        query.release()
    }
}
