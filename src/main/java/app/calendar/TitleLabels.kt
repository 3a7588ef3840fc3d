/*
 * Provides title text for screens, with an index choosing among a fixed Puzzles caption, the
 * localized settings string and a fixed Choose Theme caption. Each body skips drawing under the
 * same changed and composer.skipping() check.
 */
package app.calendar

import material.Texts
import kotlin.jvm.internal.Lambda
import runtime.GroupComposer
import com.zendetor.kukusudoku.R
import runtime.ComposeResources

class TitleLabels(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), (GroupComposer, Int) -> Unit {
    override fun invoke(composer: GroupComposer, changed: Int) {
        when (this.index) {
            0 -> {
                // The mask here is 0xb with target 2. For example, changed = 6 gives 2 and may
                // skip, while changed = 10 gives 10 and always draws.
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text("Puzzles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text(ComposeResources.string(R.string.settings, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Texts.text("Choose Theme", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
        }
    }

    companion object {
        @JvmField
        val PuzzlesTitle: TitleLabels = TitleLabels(2, 0)

        /**
         * Index 1 draws the settings string. The Choose Theme caption belongs to DefaultTitle at
         * index 2, which any other index also reaches.
         */
        @JvmField
        val ChooseThemeTitle: TitleLabels = TitleLabels(2, 1)

        @JvmField
        val DefaultTitle: TitleLabels = TitleLabels(2, 2)
    }
}
