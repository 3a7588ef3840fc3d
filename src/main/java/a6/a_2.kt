package a6

/** An item of a level list. */
typealias a_2 = app.store.Item
