package app.actions

import app.store.Item

/** A tap on a list item: hands the item to the list's callback. */
class ItemAction(private val callback: Any, @JvmField val kind: Int, private val item: Item) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (callback as (Item) -> Unit)(item)
    }
}
