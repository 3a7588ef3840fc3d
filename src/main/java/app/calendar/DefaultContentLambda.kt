/*
 * Calls DefaultContent with ChangedFlags.update of the captured changed value with bit 0 set; the
 * incoming Int is unused.
 */
package app.calendar

import V.ChangedFlags
import app.content.DefaultContent
import runtime.GroupComposer

class DefaultContentLambda(
    private val changed: Int
) : (GroupComposer, Int) -> Unit {
    override fun invoke(
        composer: GroupComposer,
        value: Int
    ) {
        DefaultContent(ChangedFlags.update(changed or 0b0001), composer)
    }
}
