package a1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The library's [density] as the compiled-form code uses it: M rounds a length in dp to whole pixels. */
class b_2(density: Density) : Density by density {
    fun M(dp: Float): Int = Dp(dp).roundToPx()
}
