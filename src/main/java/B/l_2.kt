package B

import androidx.compose.runtime.Composer
import app.ui.GridInternalsAccess
import app.ui.ItemProviderImpl

/** The content of item [index] of a lazy grid's [provider] (kind 1): the item lambda its content declares. */
class l_2(private val index: Int, @JvmField val kind: Int, private val provider: ItemProviderImpl) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GridInternalsAccess.composeItem(provider.state, index, composer)
        }
    }
}
