package androidx.compose.foundation.layout

/** The scope of a box's content (a calendar day cell). */
typealias b_2 = BoxScope
