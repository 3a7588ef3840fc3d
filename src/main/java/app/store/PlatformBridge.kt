/*
 * Acts as one class whose three untyped slots, first, second and third, are read in a different
 * way by each group of methods. Which group applies depends on the constructor that built the
 * instance. a stores or removes JSON values in SharedPreferences files. addPointerPath and
 * dispatchChanges build and drive a tree of pointer nodes. getCurrentLocales, getViewModel,
 * hasChanged, g, toString and zza each read their own slot layout, and the DAO methods run Room
 * queries on the database held in first. Every method casts the slots to the types it expects, so
 * a method called on an instance built for another layout fails with a ClassCastException.
 */
package app.store

import S0.t_2

import V.W0_2

import Z3.E_2
import Z3.F_2
import Z3.S_2
import Z3.V_2
import Z3.Y_2
import Z3.m_2

import Z5.q_2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import h0.k

import java.util.concurrent.Executor

import kotlin.jvm.internal.e_2

import m6.l_2

import org.json.JSONObject

import s.A_2
import s.J_2
import s.o_2
import s.w_2

import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.ui2.CursorUtil
import app.ui2.ModifierExt
import com.zendetor.kukusudoku.modelizer.Sudoku
import database.SqlDatabase
import database.SqlStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import A0.PointerChange
import androidx.collection.LongSparseArray
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

// Holder whose behaviour depends on [kind]; the three slots carry kind-specific state.
class PlatformBridge : F_2, S_2, e0.j {
    /**
     * Only toString reads kind, and only 9 changes its output; the typed constructors set 0, 1, 3,
     * 4, 7 or 9, while the general constructor stores any value given.
     */
    @JvmField
    val kind: Int

    /**
     * Fixed once the instance is built: the update adapter for kind 0, the path map for 1, the
     * lock for 3, the baseline value for 4, the extras for 7 and the MIME type for 9.
     */
    @JvmField
    val third: Any?

    @JvmField
    var first: Any? = null

    /**
     * first and second are mutable because getCurrentLocales replaces the cached LocaleList and
     * its wrapped result while holding the lock in third.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores the four values as given; for a, first must be an Application and second a Z3.f_2.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Returns true for "write" and "clear", even when some keys fail, and false for any other
     * action without touching storage.
     */
    override fun a(json: JSONObject, action: String): Boolean {
        val context: Context = first as Application
        when (action) {
            "write" -> {
                // Keeps one editor per preferences file, so all keys that map to the same file
                // share a single editor that is applied once after the loop.
                val editors = HashMap<String, SharedPreferences.Editor>()
                val keys = json.keys()
                val consentInfo = second as Z3.f_2
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.opt(key)
                    Log.d("UserMessagingPlatform", "Writing to storage: [$key] $value")
                    // E_2.a gives the file name in E and the key inside that file in F; a null
                    // result drops to the failure log below.
                    val location = E_2.a(context, key)
                    if (location != null) {
                        val fileName = location.E as String
                        if (!editors.containsKey(fileName)) {
                            editors[fileName] = context.getSharedPreferences(fileName, 0).edit()
                        }
                        val editor = editors[fileName]!!
                        val prefKey = location.F as String
                        // A Double is narrowed to a float, so 0.1 is stored as the nearest float.
                        // A value of any other type, such as a nested object, array or JSON null,
                        // matches no branch and is logged as failed.
                        when (value) {
                            is Int -> {
                                editor.putInt(prefKey, value)
                                // Records the JSON key, not the preferences key, and the continue
                                // skips the failure log.
                                consentInfo.c.add(key)
                                continue
                            }
                            is Long -> {
                                editor.putLong(prefKey, value)
                                consentInfo.c.add(key)
                                continue
                            }
                            is Double -> {
                                editor.putFloat(prefKey, value.toFloat())
                                consentInfo.c.add(key)
                                continue
                            }
                            is Float -> {
                                editor.putFloat(prefKey, value)
                                consentInfo.c.add(key)
                                continue
                            }
                            is Boolean -> {
                                editor.putBoolean(prefKey, value)
                                consentInfo.c.add(key)
                                continue
                            }
                            is String -> {
                                editor.putString(prefKey, value)
                                consentInfo.c.add(key)
                                continue
                            }
                        }
                    }
                    Log.d("UserMessagingPlatform", "Failed writing key: " + key)
                }
                // Saves the accumulated set of written keys before the per-file editors are
                // applied; this method never empties c, so keys from earlier calls stay in the
                // set.
                consentInfo.b.edit().putStringSet("written_values", consentInfo.c).apply()
                for (editor in editors.values) {
                    editor.apply()
                }
                return true
            }
            "clear" -> {
                // A missing or empty "keys" array only logs the arguments, and clear still returns
                // true.
                val keys = json.optJSONArray("keys")
                if (keys != null && keys.length() != 0) {
                    // The set drops duplicates and empty entries are skipped, so ["a","","a"]
                    // yields {"a"} with one log line for index 1.
                    val keySet = HashSet<String>()
                    val length = keys.length()
                    for (index in 0 until length) {
                        val key = keys.optString(index)
                        if (TextUtils.isEmpty(key)) {
                            Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: $index")
                        } else {
                            keySet.add(key)
                        }
                    }
                    val editors = HashMap<String, SharedPreferences.Editor>()
                    for (key in keySet) {
                        val location = E_2.a(context, key)
                        if (location == null) {
                            Log.d("UserMessagingPlatform", "clearKeys: unable to process key: " + key)
                            continue
                        }
                        val fileName = location.E as String
                        if (!editors.containsKey(fileName)) {
                            editors[fileName] = context.getSharedPreferences(fileName, 0).edit()
                        }
                        // Only removes values; keys that are cleared stay in the "written_values"
                        // set kept by the write action.
                        editors[fileName]!!.remove(location.F as String)
                    }
                    for (editor in editors.values) {
                        editor.apply()
                    }
                } else {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + json.toString())
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Records the path of pointerId through the node tree. pointerNodes gives the path from the
     * root downward, nodes that already match are reused and the rest are created. Each node on
     * the path notes the id and is appended to the id's list in the map. The map is emptied at the
     * start of each call, so it holds only this id afterwards.
     */
    fun addPointerPath(pointerId: Long, pointerNodes: List<*>, prune: Boolean) {
        val root = second as A0.h_2
        val pathsById = third as w_2
        // reset the map before the path is rebuilt
        pathsById.e = 0
        val metadata = pathsById.a
        // The shared empty metadata needs no reset. Otherwise, after l_2.h0, the word at index
        // capacity/8 has the byte at bit offset (capacity mod 8) times 8 set to 255; for a
        // capacity of 7 that is word 0, bits 56 to 63.
        if (metadata !== J_2.a) {
            l_2.h0(metadata)
            val cleared = pathsById.a
            val capacity = pathsById.d
            val index = capacity shr 3
            val word = cleared[index]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            cleared[index] = word and sentinel.inv() or sentinel
        }
        // Values are cleared across the whole capacity, and f is recomputed from the capacity now
        // that the size e is 0.
        l_2.g0(pathsById.c, 0, pathsById.d)
        pathsById.f = J_2.c(pathsById.d) - pathsById.e
        val size = pointerNodes.size
        var parent: A0.h_2 = root
        // Once one node finds no matching child, matching stays false. For a tree root→A→B and the
        // path [A, C, D], A is reused, C is created under A and D is created under C.
        var matching = true
        for (i in 0 until size) {
            val pointerNode = pointerNodes[i] as k
            if (matching) {
                val children = parent.a
                val childCount = children.G
                var existing: A0.g_2? = null
                if (childCount > 0) {
                    val content = children.E
                    var j = 0
                    do {
                        val child = content[j] as A0.g_2
                        // Compares with equals and takes the first matching child.
                        if (child.b == pointerNode) {
                            existing = child
                            break
                        }
                        j++
                    } while (j < childCount)
                }
                if (existing != null) {
                    // Only reused nodes get h set to true here; nodes created below keep the value
                    // the A0.g_2 constructor gives them.
                    existing.h = true
                    existing.c.a(pointerId)
                    var ids = pathsById.c(pointerId)
                    if (ids == null) {
                        val list = A_2()
                        ids = list
                        pathsById.e(pointerId, list)
                    }
                    (ids as A_2).a(existing)
                    parent = existing
                    continue
                }
                matching = false
            }
            val node = A0.g_2(pointerNode)
            node.c.a(pointerId)
            var ids = pathsById.c(pointerId)
            if (ids == null) {
                val list = A_2()
                ids = list
                pathsById.e(pointerId, list)
            }
            (ids as A_2).a(node)
            // Each new node is attached as the last child of the previous one, so the remaining
            // nodes form a single chain.
            parent.a.e(node)
            parent = node
        }
        if (prune) {
            val keys = pathsById.b
            val values = pathsById.c
            val groups = pathsById.a
            // Groups 0 to size-2 are visited; with fewer than two metadata words there is nothing
            // to prune.
            val lastGroup = groups.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = groups[group]
                    // skip groups without any occupied slot
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // For each group before the last, group - lastGroup is negative and
                        // slotCount is 8; for the last group it is 0, which gives 7, and the
                        // return below ends the walk after it.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val entry = (group shl 3) + slot
                                val id = keys[entry]
                                val ids = values[entry] as A_2
                                val rootChildren = root.a
                                val childCount = rootChildren.G
                                if (childCount > 0) {
                                    val content = rootChildren.E
                                    var c = 0
                                    do {
                                        (content[c] as A0.g_2).i(id, ids)
                                        c++
                                    } while (c < childCount)
                                }
                            }
                            // Moves the next slot's byte into the low position for the test above.
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (group == lastGroup) {
                        return
                    }
                    group++
                }
            }
        }
    }

    /**
     * Returns false without any dispatch when root.a rejects the changes. Otherwise every child of
     * the root gets h and then g, root.c runs last, and the result is true if any of those calls
     * returned true.
     */
    fun dispatchChanges(event: A0.c_2, isInScope: Boolean): Boolean {
        val root = second as A0.h_2
        val coordinates = first as E0.r_2
        if (!root.a(event.c as LongSparseArray<PointerChange>, coordinates, event, isInScope)) {
            return false
        }
        val children = root.a
        val childCount = children.G
        var dispatched = false
        if (childCount > 0) {
            val content = children.E
            var index = 0
            do {
                // The call is placed on the left of ||, so a true result from an earlier child
                // never skips a later one.
                dispatched = (content[index] as A0.g_2).h(event, isInScope) || dispatched
            } while (++index < childCount)
        }
        // The count is read again after the h pass, so the g pass covers the children present at
        // that point.
        val finalCount = children.G
        var changed = false
        if (finalCount > 0) {
            val content = children.E
            var index = 0
            do {
                changed = (content[index] as A0.g_2).g(event) || changed
            } while (++index < finalCount)
        }
        // Runs once both passes are done, whatever they returned.
        root.c(event)
        return changed || dispatched
    }

    /**
     * Rebuilds the wrapped list under the lock in third only when nothing is cached yet or the
     * default LocaleList is a different object from the one cached.
     */
    fun getCurrentLocales(): U0.b_2 {
        val locales = LocaleList.getDefault()
        synchronized(third as A3.e_2) {
            val cached = second as U0.b_2?
            if (cached == null || locales !== first as LocaleList?) {
                val size = locales.size()
                val wrapped = ArrayList<U0.a_2>(size)
                for (i in 0 until size) {
                    wrapped.add(U0.a_2(locales.get(i)))
                }
                val result = U0.b_2(wrapped)
                first = locales
                second = result
                return result
            }
            return cached
        }
    }

    /**
     * Returns the view model stored under key when modelClass.d accepts it, first telling a
     * requery-capable factory about the reuse. Otherwise it creates a model through the factory
     * and stores it under key.
     */
    fun getViewModel(modelClass: e_2, key: String): ViewModel {
        val store = first as ViewModelStore
        val viewModels = store.a
        val existing = viewModels[key] as ViewModel?
        val isInstance = modelClass.d(existing)
        val factory = second as ViewModelProvider.Factory
        if (isInstance) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing!!
        }
        // Copies the extras from third, so adding the key leaves third unchanged.
        val extras = MutableCreationExtras(third as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Tries c, then b, then a. Each fallback runs only when the factory lacks the
        // implementation and the call throws AbstractMethodError.
        val viewModel: ViewModel = try {
            factory.c(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(q_2.x(modelClass), extras)
            } catch (e1: AbstractMethodError) {
                factory.a(q_2.x(modelClass))
            }
        }
        // A model already stored under the key but not accepted by modelClass is replaced and then
        // gets b.
        val previous = viewModels.put(key, viewModel) as ViewModel?
        previous?.b()
        return viewModel
    }

    /**
     * Compares the state's value by identity with the one captured at construction. It returns
     * false only when this value and every parent's value are unchanged, so a change anywhere up
     * the chain makes it true.
     */
    fun hasChanged(): Boolean {
        if ((first as W0_2).value === third) {
            val parent = second as PlatformBridge?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Removes the function in third from the list that the registry keeps under the key in second.
     */
    override fun g() {
        val registry = first as e0.l_2
        val providers = registry.c
        val key = second as String
        val list = providers.remove(key) as MutableList<Any?>?
        list?.remove(third as Function0<Any?>?)
        // An emptied list is not put back, so for the list [p], removing p leaves no entry for the
        // key.
        if (list != null && !list.isEmpty()) {
            registry.c.put(key, list)
        }
    }

    /**
     * Leaves out parts that are null; an intent with only a URI prints "NavDeepLinkRequest{ uri=…
     * }".
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Used only with an Executor in third; any other value fails the cast.
     */
    override fun zza(): Executor {
        return third as Executor
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 7
        first = store
        second = factory
        third = extras
    }

    /**
     * Combines the results from first and second into a V_2.
     */
    override fun zza_2(): Any {
        val consentInfo = (first as S_2).zza_2() as Z3.f_2
        val consentData = (second as Y_2).zza_2()
        (third as S_2).zza_2() as m_2
        return V_2(consentInfo, consentData)
    }

    /**
     * The db getter and every DAO method below need an instance built by this constructor.
     */
    constructor(database: RoomDatabase) {
        kind = 0
        first = database
        second = b3.d_2(database, 4)
        third = b3.f_2(database, 11)
    }

    /**
     * Starts with an empty root node and an empty path map; J_2.f(10) sets the map's starting size
     * before any path is added.
     */
    constructor(rootCoordinates: E0.r_2) {
        kind = 1
        first = rootCoordinates
        second = A0.h_2(0)
        val pathsById = w_2()
        pathsById.a = J_2.a
        pathsById.b = o_2.a
        pathsById.c = t.a_2.c
        pathsById.d(J_2.f(10))
        third = pathsById
    }

    /**
     * first and second start as null, so the first call to getCurrentLocales always builds the
     * list.
     */
    constructor() {
        kind = 3
        third = A3.e_2(17)
    }

    /**
     * Copies the data, action and type at construction; later changes to the intent are not seen.
     */
    constructor(intent: Intent) {
        kind = 9
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    /**
     * third holds state.E as taken now, and hasChanged compares against it.
     */
    constructor(state: t_2, parent: PlatformBridge?) {
        kind = 4
        first = state
        second = parent
        third = state.E
    }

    // Kind 0 is the DAO of the app database: first is the database, second the insert adapter,
    // third the update adapter. PuzzleQueryTask and PuzzleLoader are its queries.

    /** The database of the DAO. */
    val db: RoomDatabase
        get() = first as RoomDatabase

    /** A query with its values bound as parameters. */
    private fun statement(sql: String, vararg values: Int): SqlStatement {
        // Room's parameters are numbered from 1, so the first value binds to index 1.
        val query = RoomSQLiteQuery.acquire(sql, values.size)
        values.forEachIndexed { index, value -> query.bindLong(index + 1, value.toLong()) }
        return SqlStatement(query)
    }

    /**
     * Runs a read outside a transaction on Room's dispatcher, with a new cancellation signal for
     * each call.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> once(query: Callable<*>): T =
        CoroutinesRoom.execute(db, false, CancellationSignal(), query as Callable<T>)

    /**
     * Marks the transaction successful only when block returns normally; if block throws,
     * endTransaction rolls it back and the exception reaches the caller.
     */
    private suspend fun <T> write(block: () -> T): T = CoroutinesRoom.execute(db, true, Callable {
        db.beginTransaction()
        try {
            block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    })

    suspend fun getSudokuById(id: Int): Sudoku? =
        once(PuzzleQueryTask(this, statement("SELECT * FROM sudoku WHERE _id = ?", id), 0))

    /**
     * The query has no ORDER BY, so if several rows share a day and year, any one of them may be
     * returned.
     */
    suspend fun getSudokuByDateAndYear(dayNumber: Int, year: Int): Sudoku? =
        once(PuzzleQueryTask(this, statement("SELECT * FROM sudoku WHERE dayNumber = ? AND year = ? LIMIT 1", dayNumber, year), 4))

    /** The folder's current puzzle: its first one that is not solved yet. */
    suspend fun getCurrentSudoku(folderId: Int): Sudoku? = once(PuzzleLoader(this,
        statement("SELECT * FROM sudoku WHERE folder_id = ? AND (state IS NULL OR state != 2) ORDER BY _id LIMIT 1", folderId), 1))

    /** The puzzle with this id, again after each change to the table. */
    @Suppress("UNCHECKED_CAST")
    fun getSudokuState(id: Int): Flow<Sudoku?> = CoroutinesRoom.createFlow(db, false, arrayOf("sudoku"),
        PuzzleQueryTask(this, statement("SELECT * FROM sudoku WHERE _id = ?", id), 2) as Callable<Sudoku?>)

    /**
     * Room runs the query again each time the sudoku table is invalidated while the LiveData is
     * observed.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSudoku(id: Int): LiveData<Sudoku?> = db.invalidationTracker.createLiveData(arrayOf("sudoku"), false,
        PuzzleQueryTask(this, statement("SELECT * FROM sudoku WHERE _id = ?", id), 3) as Callable<Sudoku?>)

    /** Each puzzle of a folder as (id, state, time), in id order, again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun getFolderSudokus(folderId: Int): LiveData<List<StatsRow>?> = db.invalidationTracker.createLiveData(arrayOf("sudoku"),
        false, PuzzleQueryTask(this, statement("SELECT _id, state, time FROM sudoku WHERE folder_id = ? ORDER BY _id", folderId), 1)
            as Callable<List<StatsRow>?>)

    /**
     * BETWEEN includes both ends, so firstDay 10 and lastDay 12 return days 10, 11 and 12, ordered
     * by day.
     */
    suspend fun querySudokusInYearRange(year: Int, firstDay: Int, lastDay: Int): List<Sudoku> = once(Callable {
        readSudokus(statement("SELECT * FROM sudoku WHERE year = ? AND dayNumber BETWEEN ? AND ? ORDER BY dayNumber",
            year, firstDay, lastDay))
    })

    /** One page of a folder's puzzles, in id order. */
    suspend fun getFolderPage(folderId: Int, limit: Int, offset: Int): List<Sudoku> = once(Callable {
        // A limit of 30 with an offset of 60 returns the 61st to 90th rows in id order.
        readSudokus(statement("SELECT * FROM sudoku WHERE folder_id = ? ORDER BY _id LIMIT ? OFFSET ?", folderId, limit, offset))
    })

    /** Stores a puzzle; one with the id of a stored row replaces that row. */
    @Suppress("UNCHECKED_CAST")
    suspend fun insertSudoku(sudoku: Sudoku) = write { (second as EntityInsertionAdapter<Sudoku>).insert(sudoku) }

    /**
     * Inserts the whole list in one transaction and returns the row ids in the order of the input.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun insertSudokus(sudokus: List<Sudoku>): List<Long> =
        write { (second as EntityInsertionAdapter<Sudoku>).insertAndReturnIdsList(sudokus) }

    /**
     * Returns the number of rows the adapter changed, which is 0 when no stored row matches.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateSudoku(sudoku: Sudoku): Int = write { (third as EntityDeletionOrUpdateAdapter<Sudoku>).handle(sudoku) }

    /**
     * Runs the statement on the calling thread, which is why it is called only inside once. Each
     * of the 14 named columns must exist, or the column lookup throws.
     */
    private fun readSudokus(statement: SqlStatement): List<Sudoku> {
        val cursor = ModifierExt.query(db as SqlDatabase, statement)
        try {
            val columns = listOf("_id", "folder_id", "created", "state", "time", "last_played", "data", "puzzle_note",
                "command_stack", "pack_id", "solution", "year", "dayNumber", "edited_data")
                .map { CursorUtil.getColumnIndexOrThrow(cursor, it) }
            val rows = ArrayList<Sudoku>(cursor.count)
            while (cursor.moveToNext()) {
                // The isNull checks keep empty columns as null instead of 0 or an empty string.
                fun number(i: Int) = if (cursor.isNull(columns[i])) null else cursor.getInt(columns[i])
                fun text(i: Int) = if (cursor.isNull(columns[i])) null else cursor.getString(columns[i])
                // The arguments follow the order of the column list above.
                rows.add(Sudoku(number(0), number(1), number(2), number(3), number(4), number(5), text(6), text(7), text(8),
                    number(9), text(10), number(11), number(12), text(13)))
            }
            return rows
        } finally {
            // The cursor is closed and the statement released in finally, so even a failed read
            // frees them.
            cursor.close()
            statement.release()
        }
    }
}
