/*
 * Draws the border lines of one grid cell onto the draw scope, taking the cell's row and column
 * from navController. Both widths are dp values converted to pixels with the scope's density.
 * mediaId sets the width of the top and left lines on every third boundary, and id sets the width
 * of the other lines. Rows and columns 0 and 8 are the grid's edges, and no line is drawn on their
 * outward side.
 */
package app.ui2

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.CellState

class BorderDrawer(
    private val id: Float,
    private val mediaId: Float,
    private val navController: CellState
) : (DrawScope) -> Unit {
    
    override fun invoke(lfo: DrawScope) {
        // The conversion happens inside the scope so its current density applies; at density 2, a
        // value of 1 becomes 2 px.
        val m_thickness_px = with(lfo) { Dp(mediaId).toPx() }
        val s_thickness_px = with(lfo) { Dp(id).toPx() }

        // 1. Grid dimensions
        val gridHeightFloat = lfo.size.height
        val gridWidthFloat = lfo.size.width

        // 2. Text Paint Setup
        val app_background_color = Paint()
        app_background_color.color = android.graphics.Color.BLACK
        app_background_color.textSize = 25f
        app_background_color.style = Paint.Style.FILL
        app_background_color.typeface = Typeface.DEFAULT_BOLD
        app_background_color.isAntiAlias = true

        val cell = navController

        // 3. Horizontal Borders
        // Top border
        if (cell.row != 0) {
            val thickness_px_top = if (cell.row % 3 == 0) m_thickness_px else s_thickness_px
            lfo.drawLine(
                color = Color.Black,
                start = Offset(0f, 0f),
                end = Offset(gridWidthFloat, 0f),
                strokeWidth = thickness_px_top
            )
        }

        // Bottom border
        if (cell.row != 8) {
            val thickness_px_bottom = if (cell.row == 8) m_thickness_px else s_thickness_px
            lfo.drawLine(
                color = Color.Black,
                start = Offset(0f, gridHeightFloat),
                end = Offset(gridWidthFloat, gridHeightFloat),
                strokeWidth = thickness_px_bottom
            )
        }

        // 4. Vertical Borders
        // Left border
        if (cell.column != 0) {
            val thickness_px_left = if (cell.column % 3 == 0) m_thickness_px else s_thickness_px
            lfo.drawLine(
                color = Color.Black,
                start = Offset(0f, 0f),
                end = Offset(0f, gridHeightFloat),
                strokeWidth = thickness_px_left
            )
        }

        // Right border
        if (cell.column != 8) {
            val thickness_px_right = if (cell.column == 8) m_thickness_px else s_thickness_px
            lfo.drawLine(
                color = Color.Black,
                start = Offset(gridWidthFloat, 0f),
                end = Offset(gridWidthFloat, gridHeightFloat),
                strokeWidth = thickness_px_right
            )
        }
    }
}
