package ui

/** One element of a modifier chain: the Compose [androidx.compose.ui.Modifier.Element]. */
typealias ModifierElement = androidx.compose.ui.Modifier.Element
