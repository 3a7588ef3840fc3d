/*
 * Builds the main menu as one lazy-list item: a transparent logo, the uppercased app title, four
 * buttons that open play routes through NavigateAction, and a reset button whose visibility and
 * enabled state follow a stored number. Every element is centred through the ColumnAlign held in
 * theme and starts from one base modifier. The navigator and state given at construction are kept
 * in fields so the actions handed to each button can reach them.
 */
package app.calendar

import androidx.compose.ui.draw.alpha
import material.Texts
import material.TypeScaleLocal
import V.W0_2
import V.d0_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.dimens.NavigationTypes
import app.menu.FlagSetterHolder
import com.google.android.gms.internal.ads.Vc
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import runtime.GroupComposer
import com.zendetor.kukusudoku.R
import runtime.ComposeResources
import material.Buttons
import material.ColumnAlign

class MenuListItem(
    navigator: NavController,
    state: d0_2,
) : Lambda<Unit>(3), (LazyItemScope, GroupComposer, Int) -> Unit {
    @JvmField
    val theme: ColumnAlign = ColumnAlign.a

    @JvmField
    val navigator: NavController = navigator

    /**
     * Stored under the W0_2 type even though the constructor takes d0_2. The reset section casts
     * it back to d0_2 to read value.
     */
    @JvmField
    val state: W0_2 = state

    override fun invoke(
        itemScope: LazyItemScope,
        composer: GroupComposer,
        changed: Int
    ) {
        // For example, changed = 16 may skip, while changed = 17 or 0 always rebuilds the whole
        // menu.
        if ((changed and 0x51) == 16 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            val painter = ComposeResources.painter(R.drawable.logo, composer)
            val modifier = h0.i_2.b
            // alpha(0.0f) draws the logo fully transparent, but it still takes up its layout
            // space, so the elements after it keep their positions.
            val imageModifier = androidx.compose.foundation.layout.d_2.e(modifier, 150f).alpha(0.0f)
            val center = h0.a_2.Q
            val column = theme
            val alignedImage = column.a(imageModifier, center)
            val imagePadding = 16f
            Z5.j.d(painter, null, androidx.compose.foundation.layout.a_2.j(alignedImage, 0.0f, imagePadding, 0.0f, imagePadding, 5), null, null, 0.0f,
                null, composer, 56, 120)
            // Locale.ROOT keeps the uppercase result independent of the device language, so
            // letters such as i are not changed by locale-specific rules.
            val title = ComposeResources.string(R.string.app_name, composer).uppercase(Locale.ROOT)
            // copy returns a new bold style and leaves the shared headlineLarge in the Typography
            // untouched.
            val titleStyle = (composer.consume(TypeScaleLocal.local) as Typography).headlineLarge.copy(fontWeight = FontWeight.Bold)
            Texts.text(title, column.a(modifier, center), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                65532)
            val nav = navigator
            val firstModifier = column.a(androidx.compose.foundation.layout.d_2.g(modifier, NavigationTypes.width(composer)), center)
            val buttonSpacing = 8f
            // The four mode buttons are emitted in the order NavigateAction 0, 1, 2, 3, so the
            // route with 4 comes first. Each one rebuilds its modifier and calls
            // NavigationTypes.width again.
            Buttons.button(NavigateAction(nav, 0), androidx.compose.foundation.layout.a_2.j(firstModifier, 0.0f, 0.0f, 0.0f, buttonSpacing, 7), false, null, null, null,
                null, null, MenuButtonContents.modeFourButtonContent, composer, 805306368, 508)
            Buttons.button(NavigateAction(nav, 1),
                androidx.compose.foundation.layout.a_2.j(column.a(androidx.compose.foundation.layout.d_2.g(modifier,
                    NavigationTypes.width(composer)), center), 0.0f, 0.0f, 0.0f, buttonSpacing, 7), false, null, null, null, null, null,
                MenuButtonContents.modeOneButtonContent, composer, 805306368, 508)
            Buttons.button(NavigateAction(nav, 2),
                androidx.compose.foundation.layout.a_2.j(column.a(androidx.compose.foundation.layout.d_2.g(modifier,
                    NavigationTypes.width(composer)), center), 0.0f, 0.0f, 0.0f, buttonSpacing, 7), false, null, null, null, null, null,
                MenuButtonContents.modeTwoButtonContent, composer, 805306368, 508)
            Buttons.button(NavigateAction(nav, 3),
                androidx.compose.foundation.layout.a_2.j(column.a(androidx.compose.foundation.layout.d_2.g(modifier,
                    NavigationTypes.width(composer)), center), 0.0f, 0.0f, 0.0f, buttonSpacing, 7), false, null, null, null, null, null,
                MenuButtonContents.modeThreeButtonContent, composer, 805306368, 508)
            // The reset button is hidden and disabled while the stored value is -1
            val selected = state as d0_2
            // The value is cast to Number, so a non-numeric value throws. For example, 0 or 5
            // gives enabled true and alpha 1.0f, while -1 gives false and 0.0f.
            val enabled = (selected.value as Number).toInt() != -1
            val resetModifier = androidx.compose.foundation.layout.a_2.j(column.a(androidx.compose.foundation.layout.d_2.g(modifier.alpha(
                if ((selected.value as Number).toInt() != -1) 1.0f else 0.0f), NavigationTypes.width(composer)), center), 0.0f, 0.0f, 0.0f,
                buttonSpacing, 7)
            // The four mode buttons pass false in this position, but this one passes the computed
            // enabled flag. Its action, FlagSetterHolder, receives both the navigator and the same
            // state.
            Buttons.button(FlagSetterHolder(nav, selected), resetModifier, enabled, null, null, null, null, null,
                MenuButtonContents.resetButtonContent, composer, 805306368, 504)
            Vc.f(composer, androidx.compose.foundation.layout.d_2.b(modifier, 50f))
        }
    }
}
