/*
 * Gives a Pager a new SudokuPagingSource over the view model's database dao on each call, mapping
 * index 0, 1 and 2 to 4, 3 and 2, and any other index to 1.
 */
package app.play

import source.SudokuPagingSource

class SudokuAdapterProvider(
    private val viewModel: SudokuLibraryViewModel,
    private val index: Int
) : Function0<SudokuPagingSource> {

    override fun invoke(): SudokuPagingSource {
        return when (index) {
            0 -> SudokuPagingSource(viewModel.database.dao,4)
            1 -> SudokuPagingSource(viewModel.database.dao,3)
            2 -> SudokuPagingSource(viewModel.database.dao,2)
            else -> SudokuPagingSource(viewModel.database.dao,1)
        }
    }
}
