package app.snapshot

/** A list whose reads and writes Compose observes. */
typealias ObservableList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
