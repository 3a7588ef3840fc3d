package h0

import androidx.compose.ui.Modifier

/** The modifier followed by [other] (Modifier.then). */
fun Modifier.e(other: Modifier): Modifier = then(other)
