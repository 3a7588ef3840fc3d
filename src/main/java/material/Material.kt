/*
 * Adapts Material3's top app bar and tab row, plus two type-scale shortcuts, to compiled-form
 * calls that pass a GroupComposer, changed flags and sometimes default bits. Each wrapper draws
 * inside composer.compose and uses a plain Modifier when the given modifier is null.
 * MaterialRestart is a restart lambda that runs k.f again with the modifier and content it
 * captured.
 */
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import V.ChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.k
import runtime.GroupComposer

/** Titles, and the text under them. */
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium

object TopBars {
    /** A top app bar showing [title]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(
        title: ComposableLambda, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, composer: GroupComposer, changed: Int, defaults: Int
    ) {
        // Only the title and modifier reach TopAppBar; the other slots and the defaults bits are
        // not read, so the library's defaults apply to them.
        composer.compose { TopAppBar(title = { title.invoke(currentComposer, 0) }, modifier = modifier ?: Modifier) }
    }
}

object TabRows {
    /** A row of tabs with tab [selected] marked; [tabs] draws the tabs. */
    @JvmStatic
    fun tabRow(
        selected: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: ComposableLambda, composer: GroupComposer, changed: Int
    ) {
        // The selected index goes to TabRow as it is; the colours, indicator and divider take the
        // library's defaults.
        composer.compose { TabRow(selectedTabIndex = selected, modifier = modifier ?: Modifier) { tabs.invoke(currentComposer, 0) } }
    }
}

/** Recomposes the dialog layout k.f. */
class MaterialRestart(
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
    @JvmField val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The composer passed in is wrapped in a new GroupComposer. The captured changed flags with
     * bit 1 set go through ChangedFlags.update, while the incoming changed argument is not used.
     */
    override fun invoke(composer: Composer, changed: Int) = k.f(modifier, content, GroupComposer(composer), ChangedFlags.update(this.changed or 1))
}
