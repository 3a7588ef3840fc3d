/*
 * Draws one of two month-navigation arrow icons chosen by switchId: 0 uses the back arrow with
 * "Previous Month", and any other id uses the forward arrow with "Next Month". Both branches size
 * the icon by enabled, tint it with the theme's onSurface color and build the color filter
 * according to the platform level.
 */
package app.calendar

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import material.ColorSchemeLocal
import com.zendetor.kukusudoku.R
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import runtime.GroupComposer
import runtime.ComposeResources

class MonthNavButton(
    private val switchId: Int,
    private val enabled: Boolean
) : (GroupComposer, Int) -> Unit {

    override fun invoke(composer: GroupComposer, changed: Int) {
        when (switchId) {
            0 -> {
                // Nothing is composed when changed masked with 0xb equals 2 and the composer is
                // skipping; changed 2 skips, while changed 3 does not.
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // enabled picks 28f, otherwise 36f; the other branch makes the same choice.
                    val modifier1 = androidx.compose.foundation.layout.d_2.e(h0.i_2.b, if (enabled) 28f else 36f)
                    val painter = ComposeResources.painter(R.drawable.arrow_back, composer)
                    // The tint is read from the ColorScheme value provided through ColorSchemeLocal.local.
                    val iconTint = (composer.consume(ColorSchemeLocal.local) as ColorScheme).onSurface.value.toLong()
                    Z5.j.d(
                        painter,
                        "Previous Month",
                        modifier1,
                        null,
                        null,
                        0.0f,
                        o0.m_2(
                            iconTint,
                            5,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Build.VERSION_CODES.Q is API 29. Below it, a
                                // PorterDuffColorFilter is built from the same tint and SRC_IN.
                                o0.n_2.a.a(iconTint, 5)
                            } else {
                                // Color(iconTint.toULong()) rebuilds the packed Compose color, and
                                // toArgb turns it into the 32-bit int the platform filter takes.
                                PorterDuffColorFilter(Color(iconTint.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                            }
                        ),
                        composer,
                        56,
                        56
                    )
                }
            }

            else -> {
                // Same skip rule and sizing as branch 0; only the drawable and the description
                // string differ.
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    val modifier1 = androidx.compose.foundation.layout.d_2.e(h0.i_2.b, if (enabled) 28f else 36f)
                    val painter = ComposeResources.painter(R.drawable.arrow_forward, composer)
                    // The tint comes from the same ColorSchemeLocal lookup as branch 0, so both
                    // arrows follow the theme's onSurface color.
                    val iconTint = (composer.consume(ColorSchemeLocal.local) as ColorScheme).onSurface.value.toLong()
                    Z5.j.d(
                        painter,
                        "Next Month",
                        modifier1,
                        null,
                        null,
                        0.0f,
                        o0.m_2(
                            iconTint,
                            5,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                o0.n_2.a.a(iconTint, 5)
                            } else {
                                // SRC_IN keeps the arrow's shape and paints it fully in the tint
                                // color.
                                PorterDuffColorFilter(Color(iconTint.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                            }
                        ),
                        composer,
                        56,
                        56
                    )
                }
            }
        }
    }
}
