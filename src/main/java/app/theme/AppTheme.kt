package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.ads.j8
import runtime.GroupComposer

/** The light schemes of the saved theme indexes 0 to 7 (their primary colours); index 8 is the dark scheme. */
private val themePrimaries = listOf(
    Color(0xFF3F51B5), Color(0xFF00796B), Color(0xFF8E24AA), Color(0xFFD84315),
    Color(0xFF2E7D32), Color(0xFF1565C0), Color(0xFF6D4C41), Color(0xFFC2185B)
)

private fun schemeFor(index: Int): ColorScheme =
    if (index == 8) darkColorScheme() else lightColorScheme(primary = themePrimaries[index.coerceIn(0, themePrimaries.size - 1)])

/**
 * The app's Material theme: the theme the user chose ([themeIndex], by default the one saved under
 * "Theme_index"); with no choice saved, the system's light or dark scheme, and its dynamic colours
 * from Android 12 on when [dynamicColor] is set.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    themeIndex: Int? = null,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val saved = themeIndex ?: j8(context).E.getInt("Theme_index", -1).takeIf { it >= 0 }
    val scheme = when {
        saved != null -> schemeFor(saved)
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = scheme, content = content)
}

/** AppTheme as compiled-form code calls it: bits 1, 2 and 4 of [defaults] take the first three defaults. */
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, themeIndex: Int?, content: Any, composer: GroupComposer, changed: Int, defaults: Int) {
    composer.compose {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Unit>
        AppTheme(
            darkTheme = if (defaults and 1 != 0) isSystemInDarkTheme() else darkTheme,
            dynamicColor = if (defaults and 2 != 0) true else dynamicColor,
            themeIndex = if (defaults and 4 != 0) null else themeIndex
        ) { body(currentComposer, 0) }
    }
}
