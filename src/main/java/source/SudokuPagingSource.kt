/*
 * Loads a folder's puzzles by offset through getFolderPage. The neighbouring keys come from the
 * offset and the page size.
 */
package source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.store.PlatformBridge
import com.zendetor.kukusudoku.modelizer.Sudoku

/** Pages a folder's puzzles in id order; the key is the offset of the page's first puzzle. */
class SudokuPagingSource(private val dao: PlatformBridge, private val folderId: Int) : PagingSource<Int, Sudoku>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sudoku> {
        val offset = params.key ?: 0
        val page = dao.getFolderPage(folderId, params.loadSize, offset)
        // Example with loadSize 20 and offset 40: prevKey is 20. Twenty rows give nextKey 60, and
        // fewer rows give null.
        return LoadResult.Page(
            data = page,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (page.size < params.loadSize) null else offset + page.size
        )
    }

    /**
     * An anchor of 50 with initialLoadSize 60 refreshes from 20. The key is never below 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Sudoku>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
