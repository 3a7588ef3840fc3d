package app.store

/** One puzzle of a folder list: its id, its state (2 = solved) and its time. */
data class StatsRow(val id: Int, val state: Int, val time: Int)
