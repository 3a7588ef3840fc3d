/*
 * Builds the settings screen: a column of switch rows over boolean preferences and a dialog for
 * picking the theme. Each PreferenceRow seeds its own state from the preferences once. Writes go
 * through SettingToggleLambda for toggle ids 0..4, and through PreferenceToggle for the one row
 * passing -1. A remembered flag opens ThemeDialog. The dialog reads Theme_index, lays out
 * THEME_COLORS in a scrolling grid and hands the chosen index to onThemeSelected.
 */
package app.calendar

import V.i0_2
import android.content.SharedPreferences
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.internal.ads.j8
import com.zendetor.kukusudoku.R
import kotlin.jvm.internal.k
import runtime.GroupComposer

/** The theme colours, in the order of their Theme_index (8 is the dark theme). */
val THEME_COLORS: List<o0.t_2> = listOf(
    0xFF3F51B5, 0xFF4CAF50, 0xFF9C27B0, 0xFFFF9800, 0xFF009688, 0xFFE91E63, 0xFF795548, 0xFF2196F3, 0xFF2B2B2B
).map { o0.t_2(Color(it).value.toLong()) }

/**
 * The settings screen (route "settings"): a switch per play setting, stored in the app's settings
 * file (the one the play screen reads): the clock, the highlights, automatic note removal and error
 * detection; and the theme chooser, which stores Theme_index and tells
 * [onThemeSelected].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavController, onThemeSelected: (Int) -> Unit = {}) {
    val context = LocalContext.current
    // Remembered so the preferences object is fetched once for this screen rather than on every
    // recomposition.
    val preferences = remember { j8(context).E }
    // Set by both theme buttons below and cleared by the dialog's onDismiss, which also serves its
    // confirm button.
    val themeDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { OverlayComposables.overlayLambda.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = { NavigateAction(navController, 4).invoke() }) {
                        PlayButtonComposables.buttonLambdaOne.invoke(currentComposer, 0)
                    }
                }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // toggleId -1 makes PreferenceRow store this key through PreferenceToggle; the rows
            // below pass 0..4 and go through SettingToggleLambda.
            PreferenceRow(preferences, "show_time", R.string.show_time, R.string.show_time_summary, -1)
            PreferenceRow(preferences, "highlight_similar_cells", R.string.highlight_similar, R.string.highlight_similar_summary, 0)
            PreferenceRow(preferences, "highlight_duplicates", R.string.highlight_duplicates, R.string.highlight_duplicates_summary, 1)
            PreferenceRow(preferences, "highlight_directions", R.string.highlight_directions, R.string.highlight_directions_summary, 2)
            PreferenceRow(preferences, "auto_remove_notes", R.string.auto_remove_notes, R.string.auto_remove_notes_summary, 3)
            PreferenceRow(preferences, "highlight_error_detection", R.string.error_detection, R.string.error_detection_summary, 4)
            // Both this TextButton and the Button below open the same dialog; only the Button
            // carries the choose_theme test tag.
            TextButton(onClick = { themeDialog.value = true }, Modifier.padding(top = 16.dp)) {
                SettingsComposables.settingsLambdaThree.invoke(this, currentComposer, 0)
            }
            Button(onClick = { themeDialog.value = true }, Modifier.testTag("choose_theme")) {
                SettingsComposables.settingsLambdaOne.invoke(this, currentComposer, 0)
            }
        }
    }
    // The dialog is composed only while the flag is set, so closing it removes it and its
    // remembered selection; reopening reads Theme_index afresh.
    if (themeDialog.value) ThemeDialog(preferences, onThemeSelected) { themeDialog.value = false }
}

/**
 * A switch row (k.e) over the boolean setting [key] (on by default). The keys SettingToggleLambda
 * knows ([toggleId] 0..4) are stored by it; the others directly.
 */
@Composable
private fun PreferenceRow(preferences: SharedPreferences, key: String, title: Int, summary: Int, toggleId: Int) {
    // Seeded once with default true; the remember has no key, so a change made elsewhere to the
    // stored value does not reach a row already on screen.
    val state = remember { mutableStateOf(preferences.getBoolean(key, true)) }
    // Kept across recompositions so the switch receives the same callback instance each time.
    val onToggle: (Boolean) -> Unit = remember {
        if (toggleId >= 0) SettingToggleLambda(state, preferences, toggleId) else PreferenceToggle(state, preferences, key)
    }
    k.e(Modifier, stringResource(title), stringResource(summary), state.value, onToggle, GroupComposer(currentComposer), 0)
}

/** Stores a switch's new value under [key]. */
private class PreferenceToggle(
    private val state: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val key: String,
) : (Boolean) -> Unit {
    /**
     * The state is set first so the switch redraws at once.
     */
    override fun invoke(checked: Boolean) {
        state.value = checked
        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background, so the UI thread does not wait.
        preferences.edit().putBoolean(key, checked).apply()
    }
}

/**
 * The theme chooser: a swatch per theme colour, the chosen one (Theme_index) marked; a tap stores
 * the choice and tells [onThemeSelected].
 */
@Composable
fun ThemeDialog(preferences: SharedPreferences, onThemeSelected: (Int) -> Unit, onDismiss: () -> Unit) {
    // Theme_index is read once per opening of the dialog; 0, the first colour, when never stored.
    val selected = remember { i0_2(preferences.getInt("Theme_index", 0)) }
    // The grid content is built once, with the colours, the shown selection, the callback and the
    // preferences it stores into.
    val content = remember { GridLambda(THEME_COLORS, selected, onThemeSelected, preferences, 0) }
    val decay = rememberSplineBasedDecay<Float>()
    // Rebuilt only when the decay spec changes, which keeps the fling behaviour stable across
    // recompositions.
    val fling = remember(decay) { GridFlingBehavior(decay) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { DialogComposables.dialogLambda.invoke(currentComposer, 0) },
        text = {
            LazyVerticalGrid(GridCells.Adaptive(60.dp), Modifier.height(200.dp).testTag("themes"), flingBehavior = fling) {
                content.invoke(C.i_2(this))
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { SettingsComposables.settingsLambdaTwo.invoke(this, currentComposer, 0) } }
    )
}
