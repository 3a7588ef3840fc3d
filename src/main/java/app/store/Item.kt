package app.store

/**
 * One puzzle of a level list: its id, its kind (1 solved, 2 started), its status (0 while it was
 * never played, which hides the kind's label) and its name (the time played, "mm:ss").
 */
data class Item(val id: Int, val kind: Int, val status: Int, val name: String)
