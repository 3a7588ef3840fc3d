package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.handlers.CellClickHandler
import app.ui.CellState
import runtime.GroupComposer

/**
 * One board cell: its digit, or its notes in a 3 x 3 block, on its highlight background, with the
 * board lines of [BorderDrawer] ([thin] and [thick] in dp). A tap hands the cell to [onCellClick].
 * Nothing is written while [visible] holds false (a paused game); [compact] takes smaller digits.
 */
fun SudokuCell(
    modifier: Modifier, cell: CellState, thin: Float, thick: Float, compact: Boolean, onCellClick: CellClickHandler,
    visible: State<*>, composer: Composer, changed: Int
) {
    val c = composer.startRestartGroup(1838912514)
    GroupComposer(c).compose {
        Box(
            modifier.aspectRatio(1f).background(cell.highlightBackground).drawBehind(BorderDrawer(thin, thick, cell))
                .clickable { onCellClick(cell) },
            contentAlignment = Alignment.Center
        ) {
            if (visible.value != false) {
                if (cell.number != 0) {
                    val color = if (cell.isWrong) Color.Red else if (cell.editable) Color(0xFF1E4FA0) else Color.Black
                    Text("${cell.number}", color = color, fontSize = if (compact) 18.sp else 24.sp)
                } else if (cell.notes.any { it != 0 }) {
                    Column {
                        for (row in 0 until 3) Row(Modifier.weight(1f)) {
                            for (col in 0 until 3) {
                                val note = cell.notes[row * 3 + col]
                                Text(if (note != 0) "$note" else "", Modifier.weight(1f), fontSize = 8.sp, textAlign = TextAlign.Center)
                            }
                        }
                    }
                }
            }
        }
    }
    c.endRestartGroup()?.updateScope(ContentRecomposer(modifier, cell, thin, thick, compact, onCellClick, visible, changed))
}
