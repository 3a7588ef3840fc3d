package app.games

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.handlers.ItemClickHandler
import app.store.Item
import app.store.StatsRow
import app.ui2.CardItemContent
import app.ui2.CardUpdateLambda
import app.ui2.ListPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import runtime.GroupComposer

/** A level's puzzles as list items, again after each change. */
fun itemsFlow(rows: LiveData<List<StatsRow>?>): Flow<List<Item>> = rows.asFlow().map { list ->
    list.orEmpty().map { row ->
        val played = row.state == 2 || row.time > 0
        Item(row.id, if (row.state == 2) 1 else 2, if (played) 1 else 0, "%02d:%02d".format(row.time / 60, row.time % 60))
    }
}

/** A level's puzzles as a list of cards; a tap on one goes to [onItemClick]. */
fun GameList(modifier: Modifier?, items: List<Item>, onItemClick: ItemClickHandler, composer: Composer, changed: Int) {
    GroupComposer(composer).compose {
        LazyColumn(modifier ?: Modifier, contentPadding = PaddingValues(8.dp)) {
            items(items.size) { index -> ListPageContent(items, 0, onItemClick)(this, index, currentComposer, 0) }
        }
    }
}

/** One puzzle's card: its number, its label and its time; a tap runs [onClick]. */
fun GameCard(modifier: Modifier?, item: Item, index: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1516405297)
    GroupComposer(c).compose {
        Card(onClick = onClick, modifier = (modifier ?: Modifier).padding4()) { CardItemContent(index, item)(this, currentComposer, 0) }
    }
    c.endRestartGroup()?.updateScope(CardUpdateLambda(modifier, item, index, onClick, changed))
}

private fun Modifier.padding4() = this.padding(4.dp)
