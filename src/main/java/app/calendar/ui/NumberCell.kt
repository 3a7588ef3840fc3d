package app.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.signin.GridItem

/** One cell of the sign-in screen's demo grid: the item's number on its colour. */
@Composable
fun NumberCell(item: GridItem) {
    Box(Modifier.padding(4.dp).size(72.dp).background(item.color), contentAlignment = Alignment.Center) {
        Text("${item.key}", color = Color.White)
    }
}
