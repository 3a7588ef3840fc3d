package C

/** The scope of a lazy grid item. */
typealias m_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
