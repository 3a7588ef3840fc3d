package app.ui.signin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.graphics.ColorValues
import kotlin.random.Random

/**
 * The sign-in screen's demo grid: a row of numbered cells over [items] and a button that changes a
 * random one of them ([changeRandomItem]).
 */
@Composable
fun SignInGrid(items: SnapshotStateList<GridItem>, modifier: Modifier = Modifier) {
    val content = GridItemsContent(items)
    Column(modifier) {
        LazyRow {
            items(items.size) { index -> with(content) { GridItem(index) } }
        }
        Button(onClick = { changeRandomItem(items) }, content = ChangeRandomItemButton)
    }
}

/** Replaces a random item of [items] by a copy in the other colour with a new random key. */
fun changeRandomItem(items: SnapshotStateList<GridItem>, random: Random = Random) {
    if (items.isEmpty()) return
    val index = random.nextInt(items.size)
    val cell = items[index]
    val color = if (ColorValues.same(cell.color, ColorValues.primary)) ColorValues.secondary else ColorValues.primary
    items[index] = cell.copy(color, random.nextInt())
}
