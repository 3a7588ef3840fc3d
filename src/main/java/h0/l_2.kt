package h0

/** A modifier. */
typealias l_2 = androidx.compose.ui.Modifier
