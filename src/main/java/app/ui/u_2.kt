package app.ui

/** The library's lazy-grid slots: each column's [sizes] and [positions] across the grid, in pixels. */
fun u_2(sizes: IntArray, positions: IntArray): Any = GridInternals.slots(sizes, positions)
