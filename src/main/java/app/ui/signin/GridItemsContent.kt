/*
 * Renders the element at a given index of a snapshot state list as a NumberCell inside a lazy list
 * item; an index outside the list throws.
 */
package app.ui.signin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.calendar.ui.NumberCell

class GridItemsContent(private val gridItems: SnapshotStateList<GridItem>) {

    @Composable
    fun LazyItemScope.GridItem(index: Int) {
        NumberCell(gridItems[index])
    }
}
