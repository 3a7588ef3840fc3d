package app.edit

/** An edit in progress: [isInserting] while it inserts. */
class Flag {
    var isInserting: Boolean = false
}
