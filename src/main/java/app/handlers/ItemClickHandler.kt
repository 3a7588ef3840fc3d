package app.handlers

import androidx.navigation.NavController
import app.store.Item

/** Opens the tapped puzzle of a level tab on the play screen. */
class ItemClickHandler(private val navController: NavController, @JvmField val tabIndex: Int) : (Item) -> Unit {
    override fun invoke(item: Item) {
        navController.navigate("play/${item.id}/-1/-1/-1")
    }
}
