package app.toggle

import androidx.compose.runtime.MutableState

/** Holds the Compose state of whether something is [visible]. */
class ToggleHolder(val visible: MutableState<Boolean>)
