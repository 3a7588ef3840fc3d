/*
 * Serves two roles chosen by switchId, casting its Any fields differently in each. For 0, it
 * builds a CellItemsContent from the items and hands it, with the item count, to C.i_2.W. Any
 * other id works on a previous value held in a FloatRef between calls.
 */
package app.calendar

import android.content.SharedPreferences
import V.i0_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import lambda.CompiledComposableLambda

class GridLambda(
    private val items: Any,
    private val state: Any,
    private val scrollOffset: Any,
    private val scrollState: Any,
    private val switchId: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {

        when (switchId) {
            0 -> {
                val scope = p1 as C.i_2
                val list = items as List<*>
                val size = list.size
                @Suppress("UNCHECKED_CAST")
                val content = CellItemsContent(
                    list,
                    state as i0_2,
                    scrollOffset as (Int) -> Unit,
                    scrollState as SharedPreferences
                )
                C.i_2.W(scope, size, CompiledComposableLambda(-352046183, content, true))
            }
            else -> {
                val gridEvent = p1 as v.k
                val current = (gridEvent.e.value as Number).toFloat()
                val lastValue = items as Ref.FloatRef
                // diff covers only the movement since the last call because lastValue is
                // overwritten below; a last value of 10 and a current value of 25 give 15.
                val diff = current - lastValue.element
                val valueScroll = (state as x.O).a(diff)
                lastValue.element = (gridEvent.e.value as Number).toFloat()
                val velocity = (gridEvent.a.b.invoke(gridEvent.f) as Number).toFloat()
                (scrollOffset as Ref.FloatRef).element = velocity
                // Stops the animation once the scroll no longer consumes the delta
                if (abs(diff - valueScroll) > 0.5f) {

                    // Runs when the requested and consumed amounts differ by more than 0.5; for
                    // example, diff 15 with 3 consumed gives 12.
                    gridEvent.a()

                }
            }
        }
    }

}
