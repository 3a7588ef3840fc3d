/*
 * Draws a centred progress indicator while a screen's content loads. Like the other compiled-form
 * composables, it runs inside a composer restart group, and DefaultContentLambda re-enters it with
 * the same changed bits when the group is recomposed.
 */
package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.calendar.DefaultContentLambda
import runtime.GroupComposer

/** The placeholder a screen shows while its content loads: a progress indicator in the middle. */
fun DefaultContent(changed: Int, composer: GroupComposer) {
    composer.startRestart(-1573521230)
    // With no changed bits and the composer able to skip, the previous output is kept and nothing
    // is re-emitted.
    if (changed == 0 && composer.skipping()) {
        composer.skipToEnd()
    } else {
        composer.compose {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
    // When endRestart returns a scope, the update lambda lets the runtime recompose just this
    // group.
    composer.endRestart()?.update = { restarted: Composer, _: Int -> DefaultContentLambda(changed).invoke(GroupComposer(restarted), 0) }
}
