/*
 * Two-argument lambda whose kind selects its job. Kind 0 casts its arguments and returns b_2(1)
 * for any grid item. Kind 1 saves a C_2 as the two-element list of state.F.a() and state.F.b().
 */
package app.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.saveable.SaverScope

class ArrangeSizeLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            first as LazyGridItemSpanScope
            (second as Number).toInt()
            b_2(1)
        }
        else -> {
            first as SaverScope
            val state = second as C_2
            listOf(
                state.F.a(), state.F.b()
            )
        }
    }

    companion object {
        val ARRANGE_INSTANCE = ArrangeSizeLambda(2, 0)
        val SIZE_INSTANCE = ArrangeSizeLambda(2, 1)
    }
}
