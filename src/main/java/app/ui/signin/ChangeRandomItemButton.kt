/*
 * A row-scoped composable lambda that shows a fixed "Change Random Item" label as text.
 */
package app.ui.signin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ChangeRandomItemButton: @Composable RowScope.() -> Unit = {
    Text(text = "Change Random Item")
}
