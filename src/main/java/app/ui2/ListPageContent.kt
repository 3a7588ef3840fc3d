/*
 * Serves two list roles, chosen by leanTag. With 0 it is the content of one lazy-list item: it
 * reads the item at index id from leakedStudyName as a list and shows it in a GameCard whose
 * action wraps navController. Any other leanTag treats id as a tab index. It then shows a GameList
 * of the view model's games for the matching level, with an ItemClickHandler built from the nav
 * controller.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.actions.ItemAction
import app.games.GameCard
import app.games.GameList
import app.games.itemsFlow
import app.handlers.ItemClickHandler
import app.play.SudokuLibraryViewModel
import app.store.Item

class ListPageContent(
    private val leakedStudyName: Any,
    private val leanTag: Int,
    private val navController: Any
) : @Composable (Any, Int, Composer, Int) -> Unit {
    
    @Composable
    override fun invoke(lfo: Any, id: Int, navItem: Composer, content: Int) {
        when (leanTag) {
            0 -> {
                val itemScope = lfo as LazyItemScope
                // When bits 0x6 of content are clear, the composer is asked whether itemScope
                // changed and adds 4 if so and 2 if not. Bits 0x30 are filled for id the same way,
                // with 32 or 16.
                var changedFlags = if ((content and 6) == 0) {
                    (if (navItem.changed(itemScope)) 4 else 2) or content
                } else {
                    content
                }
                if ((content and 0x30) == 0) {
                    changedFlags = changedFlags or (if (navItem.changed(id)) 32 else 16)
                }
                // The card is skipped only if bits 0x80, 0x10 and 0x2 are set, bit 0x1 is clear,
                // and the composer is skipping.
                if ((changedFlags and 0x93) == 146 && navItem.skipping) {
                    navItem.skipToGroupEnd()
                } else {
                    // id must be a valid index into the list, or the lookup throws.
                    val item = (leakedStudyName as List<Item>)[id]
                    // Bits 0x70 of changedFlags move up three places into 0x380, the scope bits
                    // are dropped, and 0x40 is always added; for example, 0x12 becomes 0xC0.
                    GameCard(
                        null,
                        item,
                        id,
                        ItemAction(navController as (Item) -> Unit, 8, item),
                        navItem,
                        0x40 or (((changedFlags and 0x7e) shl 3) and 0x380)
                    )
                }
            }
            else -> {
                val controller = navController as NavController
                val viewModel = leakedStudyName as SudokuLibraryViewModel
                // Tab 0 maps to level 4, and tabs 1 and 2 map to levels 1 and 2. Any other id
                // falls to level 3, so the handler numbers stay within 0 to 3.
                when (id) {
                    // collectAsState starts from an empty list, so the tab renders empty until the
                    // flow emits.
                    0 -> GameList(
                        null,
                        itemsFlow(viewModel.gamesForLevel(4)).collectAsState(emptyList()).value,
                        ItemClickHandler(controller, 0),
                        navItem,
                        64
                    )
                    1 -> GameList(
                        null,
                        itemsFlow(viewModel.gamesForLevel(1)).collectAsState(emptyList()).value,
                        ItemClickHandler(controller, 1),
                        navItem,
                        64
                    )
                    2 -> GameList(
                        null,
                        itemsFlow(viewModel.gamesForLevel(2)).collectAsState(emptyList()).value,
                        ItemClickHandler(controller, 2),
                        navItem,
                        64
                    )
                    else -> GameList(
                        null,
                        itemsFlow(viewModel.gamesForLevel(3)).collectAsState(emptyList()).value,
                        ItemClickHandler(controller, 3),
                        navItem,
                        64
                    )
                }
            }
        }
    }
}
