package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The scope a lazy grid's span lambdas run in. */
typealias w_2 = LazyGridItemSpanScope
