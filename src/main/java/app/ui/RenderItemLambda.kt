/*
 * Restarts ItemProviderImpl.e for one item with the captured index and key, passing changed with
 * bit 1 set through ChangedFlags.update; the second argument is cast but unused.
 */
package app.ui

import V.ChangedFlags
import kotlin.jvm.internal.Lambda
import runtime.GroupComposer

class RenderItemLambda(
    val owner: ItemProviderImpl,
    val index: Int,
    val key: Any?,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as GroupComposer
        second as Number
        owner.e(
            index,
            key,
            composer,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }


}
