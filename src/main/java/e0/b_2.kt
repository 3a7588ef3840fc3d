package e0

/** The scope a Saver's save step runs in. */
typealias b_2 = androidx.compose.runtime.saveable.SaverScope
