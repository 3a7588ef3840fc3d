package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The span of a lazy-grid item over [span] cells of its line. */
fun b_2(span: Int): GridItemSpan = GridItemSpan(span)
