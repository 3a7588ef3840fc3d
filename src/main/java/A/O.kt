package A

/** Padding around content. */
typealias O = androidx.compose.foundation.layout.PaddingValues
