/*
 * Composable lambdas selected by kind: kind 0 lays out a scaffold around
 * ComposableContents.mainContent, and any other kind wraps ComposableContents.themedContent in
 * AppTheme. Both skip their content when the changed bits report no change and the composer allows
 * skipping. The companion holds one shared instance per kind.
 */
package app.ads

import app.theme.AppTheme
import runtime.GroupComposer
import material.Scaffolds

class ComposeContentLambda(val kind: Int) : (GroupComposer, Int) -> Unit {

    override fun invoke(composer: GroupComposer, changed: Int) {
        when (kind) {
            0 -> {
                // Example: changed = 2 gives 2 and 11 = 2, so the group is skipped if
                // composer.skipping() is true; changed = 3 gives 3, so the content is composed.
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    Scaffolds.scaffold(
                        androidx.compose.foundation.layout.d_2.c,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableContents.mainContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    AppTheme(false, false, null, ComposableContents.themedContent, composer, 3072, 7)
                }
            }
        }
    }

    companion object {
        val topBarInstance = ComposeContentLambda(0)
        val dialogInstance = ComposeContentLambda(1)
    }
}
