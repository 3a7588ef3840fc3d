package com.zendetor.kukusudoku

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui2.NavigationBarContent
import app.ui2.navItems

/** The app's bottom navigation bar over [navController]'s routes; nothing shows while [visible] is false. */
@Composable
fun BottomBar(navController: NavHostController, visible: MutableState<Boolean>) {
    if (!visible.value) return
    val items = navItems()
    NavigationBar { NavigationBarContent(navController, true, items)(this, currentComposer, 0) }
}
