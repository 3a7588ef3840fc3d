/*
 * Fills one navigation slot. Mode 0 passes the item's icon and label to Icon, and any other mode
 * shows the label as text.
 */
package app.ui2

import androidx.compose.runtime.Composer
import material.Icon
import material.Text

class ButtonTextContent(
    private val col_name: NavItem,
    private val rowHeight: Int
) : (Composer, Int) -> Unit {
    
    override fun invoke(cell: Composer, rowChangedFlags: Int) {
        when (rowHeight) {
        0 -> {
            // The body is skipped only when (flags and 11) xor 2 is zero and the composer is
            // skipping: flags 2 skip, but flags 3 give 1 and redraw.
            if ((rowChangedFlags and 11 xor 2) != 0 || !cell.skipping) {
                val item = col_name
                Icon(item.icon, item.label, cell)
            } else {
                cell.skipToGroupEnd()
            }
        }
        else -> {
            if ((rowChangedFlags and 11 xor 2) != 0 || !cell.skipping) {
                Text(text = col_name.label, cell)
            } else {
                cell.skipToGroupEnd()
            }
        }
        }
    }
}
