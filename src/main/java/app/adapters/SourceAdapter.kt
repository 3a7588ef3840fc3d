package app.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import androidx.paging.DataSource

/**
 * Serves a legacy paging [DataSource] as a PagingSource through paging's own legacy adapter, which
 * loads on the IO dispatcher; invalidating either one invalidates the other.
 */
class SourceAdapter(source: DataSource<Any, Any>) : PagingSource<Any, Any>() {
    private val legacy = object : androidx.paging.DataSource.Factory<Any, Any>() {
        override fun create() = source
    }.asPagingSourceFactory(Dispatchers.IO).invoke()

    init {
        legacy.registerInvalidatedCallback(::invalidate)
        registerInvalidatedCallback(legacy::invalidate)
    }

    override val jumpingSupported: Boolean
        get() = legacy.jumpingSupported

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = legacy.load(params)

    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = legacy.getRefreshKey(state)
}
