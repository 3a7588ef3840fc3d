package com.zendetor.kukusudoku

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.signin.ChangeRandomItemButton
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeHostTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun activityShowsComposeContent() {
        compose.setContent { Row { ChangeRandomItemButton() } }
        compose.onNodeWithText("Change Random Item").assertExists()
    }
}
