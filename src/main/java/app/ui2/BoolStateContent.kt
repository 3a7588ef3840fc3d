/*
 * Stores the arguments for ConfirmationContent and calls it with them when invoked. It does not
 * use the incoming changed value; it passes leakedStudyName with bit 0 set, run through
 * updateChangedFlags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import V.ChangedFlags.update as updateChangedFlags
import app.actions.ItemAction
import app.handlers.ClickHandler

class BoolStateContent(
    private val barItem: Boolean,
    private val navController: ClickHandler,
    private val studyName: ItemAction,
    private val leakedStudyName: Int
) : (Composer, Int) -> Unit {
    
    override fun invoke(composer: Composer, changed: Int) {
        ConfirmationContent(barItem, navController, studyName, composer, updateChangedFlags(leakedStudyName or 1))
    }
}
