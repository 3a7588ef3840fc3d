package app.calendar

import V.ChangedFlags
import app.content.DefaultContent

class DefaultContentLambda(
    private val changed: Int
) : (V.q_2, Int) -> Unit {
    override fun invoke(
        composer: V.q_2,
        value: Int
    ) {
        // Sets bit 0 on the captured changed flags. The value argument is unused.
        DefaultContent(ChangedFlags.update(changed or 0b0001), composer)
    }
}
