package A

/** The scope of a button's content (a row). */
typealias Y_2 = androidx.compose.foundation.layout.RowScope
