/*
 * Holds a tab's title plus its unselected and selected icon vectors.
 */
package app.calendar

import androidx.compose.ui.graphics.vector.ImageVector

data class TabItem(
    val title: String,
    val unSelectedItem: ImageVector,
    val selectedIcon: ImageVector
)
