package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection

/**
 * The library's horizontal [arrangement] as the compiled-form code uses it: a is its spacing in dp,
 * b places items of the given sizes in a total width (positions into the last array).
 */
class e_2(private val arrangement: Arrangement.Horizontal) {
    fun a(): Float = arrangement.spacing.value

    fun b(density: a1.b_2, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(arrangement) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
}
