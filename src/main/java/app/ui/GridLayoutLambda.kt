/*
 * Two-argument lambda whose kind selects one of four jobs using three captured values: column
 * layout for a vertical grid, two composable bodies and a transition step. Kind 0 splits the
 * available width into near-equal columns and hands the sizes to an arrangement for offsets. Kinds
 * 1 and 2 follow the composer's skip check and run their body only when it cannot be skipped. The
 * last kind drives I6.D_2.r with a value built by h2.w_2.
 */
package app.ui

import android.content.SharedPreferences
import com.zendetor.kukusudoku.MainActivity2
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import runtime.GroupComposer

class GridLayoutLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val measurables = first as a1.b_2
            val constraints = (second as a1.a_2).a
            // Column widths come from dividing the max width, so require throws
            // IllegalArgumentException when i returns Integer.MAX_VALUE.
            require(a1.a_2.i(constraints) != Integer.MAX_VALUE) {
                "LazyVerticalGrid's width should be bound by parent."
            }
            val density = this.arg1 as PaddingValues
            // Padding and offsets are always computed for Ltr.
            val layoutDirection = LayoutDirection.Ltr
            val horizontalPadding =
                androidx.compose.foundation.layout.a_2.e(density, layoutDirection) +
                        androidx.compose.foundation.layout.a_2.d(density, layoutDirection)
            // Despite its name, totalHorizontalPadding is the max width minus start and end
            // padding, which is the width left for columns.
            val totalHorizontalPadding = a1.a_2.i(constraints) -
                    measurables.M(horizontalPadding)
            val horizontalSpacing = this.arg3 as A.e_2
            val outer = this.arg2 as a_2
            // Spacing is subtracted once per gap, outer.a - 1 times. outer.a must be non-zero, or
            // the division below throws ArithmeticException.
            val itemWidthTotal = totalHorizontalPadding -
                    measurables.M(horizontalSpacing.a()) * (outer.a - 1)
            // For example, 1003 px over 4 columns gives baseWidth 250 and remainder 3, so sizes
            // are 251, 251, 251 and 250, which sum back to 1003.
            val baseWidth = itemWidthTotal / outer.a
            val remainder = itemWidthTotal % outer.a
            // The first `remainder` columns get one extra pixel
            val sizes = ArrayList<Int>(outer.a).apply {
                for (i in 0 until outer.a) {
                    add(baseWidth + (if (i < remainder) 1 else 0))
                }
            }.toIntArray()
            val offsets = IntArray(sizes.size)
            // offsets starts zeroed and is passed to b along with the sizes. u_2 then pairs the
            // two arrays.
            horizontalSpacing.b(measurables, totalHorizontalPadding, sizes, layoutDirection, offsets)
            u_2(sizes, offsets)
        }

        1 -> {
            val composer = first as GroupComposer
            // When the low two flag bits equal 2 and skipping() is true, skipToEnd() runs in place of the body.
            if (((second as Number).toInt() and 3) == 2 && composer.skipping()) {
                composer.skipToEnd()
            } else {
                H0.o0_2
                    .a(this.arg1 as H0.A_2, this.arg2 as AndroidUriHandler, this.arg3 as Function2<Any?, Any?, Any?>, composer, 0)
            }
            Unit
        }

        2 -> {
            val composer = first as GroupComposer
            // Mask 0xb tests bits 0, 1 and 3, unlike the mask 3 used in kind 1.
            if (((second as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                composer.skipToEnd()
            } else {
                // window is the V.d0_2 produced by Z5.q_2.O from a D.e0_2 over the
                // SharedPreferences. Its value is read and cast to Boolean.
                val window = Z5.q_2.O(
                    arrayOf<Any?>(),
                    null,
                    D.e0_2(17, this.arg3 as SharedPreferences),
                    composer,
                    8,
                    6
                ) as V.d0_2
                val storedValue = window.getValue() as Boolean
                val prefs = this.arg2 as V.i0_2
                val changedConnectHandler = composer.changed(prefs)
                var connectHandler = composer.nextSlot()
                val emptySlot = Composer.Empty
                // The handler is rebuilt only when g reports prefs changed or the slot still holds
                // the Composer.Empty marker; otherwise the stored one is reused.
                if (changedConnectHandler || connectHandler === emptySlot) {
                    connectHandler = R.r0_2(1, prefs)
                    composer.updateSlot(connectHandler)
                }
                val onConnectPreviewChange = connectHandler as Function1<Any?, Any?>
                // This follows the same remember pattern, keyed on window, so the sign-in handler
                // is rebuilt when window changes.
                val changedSignInHandler = composer.changed(window)
                var signInHandler = composer.nextSlot()
                if (changedSignInHandler || signInHandler === emptySlot) {
                    signInHandler = H0.X_2(window, 1)
                    composer.updateSlot(signInHandler)
                }
                val onSignInConnectPreview = signInHandler as Function1<Any?, Any?>
                // Both handlers come from slots read in a fixed order. The order of the two
                // changed/nextSlot pairs must stay the same across recompositions, because slots
                // are matched by position.
                MainActivity2.SignInContent(
                    this.arg1 as MainActivity2,
                    storedValue,
                    null,
                    onConnectPreviewChange,
                    onSignInConnectPreview,
                    composer,
                    32768
                )
            }
            Unit
        }

        else -> {
            // Only the first number is used. The second is still cast, so a non-Number throws, but
            // its value is ignored.
            val previousDirection = (first as Number).toFloat()
            (second as Number).toFloat()
            I6.D_2.r(
                this.arg1 as I6.A_2,
                null,
                null,
                h2.w_2(
                    previousDirection,
                    this.arg2 as SeekableTransitionState<NavBackStackEntry>,
                    this.arg3 as NavBackStackEntry,
                    null
                ),
                3
            )
            Unit
        }
    }

}
