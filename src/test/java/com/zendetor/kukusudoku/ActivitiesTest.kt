/*
 * Robolectric tests that launch the app's activities and drive them through the Compose rule. They
 * cover launch through the splash activity and each tab, resuming the last-played puzzle, applying
 * a theme, the rewarded and interstitial ad flow, and Play Games sign-in with score submission.
 * Before each test, GoogleSignIn's cached account is cleared by reflection and
 * dropViewModelFactory is called, so every test starts signed out. After each test the activity
 * scenario is closed, then closeDatabase runs. ThirdActivityTest checks MainActivity3's window
 * flags, an ads log line and the month calendar.
 */
package com.zendetor.kukusudoku

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.preference.PreferenceManager
import app.play.closeDatabase
import app.play.dropViewModelFactory
import app.play.waitUntil
import app.store.Score
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient.ACTION_SIGN_IN
import com.google.android.gms.games.AchievementsClient.ACTION_SHOW_ACHIEVEMENTS
import com.google.android.gms.games.Games
import com.google.android.gms.games.LeaderboardsClient.ACTION_SHOW_LEADERBOARDS
import data.SudokuDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(AppRunner::class)
class ActivitiesTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity2>()

    @Before
    fun signOut() {
        // set(null, null) only works because lastAccount is static. It clears the account for the
        // whole process, so a sign-in from an earlier test cannot carry over.
        GoogleSignIn::class.java.getDeclaredField("lastAccount").run { isAccessible = true; set(null, null) }
        dropViewModelFactory()
    }

    @After
    fun close() {
        // Closes the activity scenario first, then the database.
        compose.activityRule.scenario.close()
        closeDatabase()
    }

    private fun text(s: String) = compose.onNodeWithText(s)

    /**
     * Polls for up to 5 s, and evaluates done on the UI thread once the app is idle.
     */
    private fun wait(done: () -> Boolean) = compose.waitUntil(5_000) { compose.runOnIdle(done) }

    @Test
    fun launcherSeedsTheLibraryAndEachRouteOpensFromTheMainScreen() {
        // setup() takes the splash activity through create, start and resume. It must then have
        // started MainActivity2 and be finishing.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(MainActivity2::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        assertTrue(splash.get().isFinishing)
        // observeForever keeps the LiveData active so it loads. Rows in folder 1 show that the
        // library was seeded.
        val rows = SudokuDatabase(splash.get().application).getFolderSudokus(1).apply { observeForever { } }
        waitUntil { rows.value?.isNotEmpty() == true }

        text("Home").assertIsSelected()
        text("Menu").performClick()
        text("SUDOKU").assertExists()
        text("Daily").performClick()
        compose.onNodeWithTag("month").assertExists()
        text("Settings").performClick()
        text("Show timer").assertExists()
        text("Home").performClick()
        // Cards load asynchronously. Card 1 must open a puzzle screen (Notes is shown) on which no
        // Menu label remains.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        text("1").performClick()
        text("Notes").assertExists()
        text("Menu").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun menuContinueOpensTheGameLeftLastWithItsEntries() {
        text("Menu").performClick()
        // Nothing has been played yet, so Continue starts disabled.
        text("Continue").assertIsNotEnabled()
        text("Home").performClick()
        text("Easy").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("2").fetchSemanticsNodes().isNotEmpty() }
        text("2").performClick()
        val library = SudokuDatabase(compose.activity.application)
        // Reads puzzle 2 on the idle UI thread, with runBlocking waiting for the suspend call.
        fun saved() = compose.runOnIdle { runBlocking { library.getSudokuById(2) }!! }
        val puzzle = saved()
        // The first given digit in the puzzle data. Waiting until it is drawn means the board is
        // showing this puzzle.
        val given = puzzle.data!!.indexOfFirst { it != '0' }
        fun shows(index: Int, digit: Char) = compose.onAllNodes(hasTestTag("cell_$index") and hasText("$digit")).fetchSemanticsNodes().isNotEmpty()
        wait { shows(given, puzzle.data!![given]) }
        val cell = puzzle.data!!.indexOf('0')
        // In the asset file each solution line follows its puzzle line. So indexOf(puzzle) + 1
        // gives the solution, and [cell] gives the correct digit for the first empty cell.
        val digit = compose.activity.assets.open("easywithsol.txt").bufferedReader().readLines().let { it[it.indexOf(puzzle.data) + 1][cell] }
        listOf("cell_$cell", "key_$digit").forEach { compose.onNodeWithTag(it).performClick() }
        val preferences = PreferenceManager.getDefaultSharedPreferences(compose.activity)
        // Waits until the last-played preference names puzzle 2 and the saved edited string holds
        // the digit, so Continue has something to restore.
        compose.waitUntil(5_000) { preferences.getInt("LAST_PLAYED_SUDOKU", -1) == 2 && saved().edited!![cell] == digit }
        compose.onNodeWithContentDescription("Back").performClick()

        text("Menu").performClick()
        text("Continue").performClick()
        // Continue must reopen the same puzzle with the entered digit in place.
        wait { shows(cell, digit) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chosenThemeShowsAtOnce() {
        text("Settings").performClick()
        compose.onNodeWithTag("choose_theme").performScrollTo().performClick()
        // Picks the fourth child of the themes list.
        compose.onNodeWithTag("themes").onChildren()[3].performClick()
        val button = compose.onNodeWithTag("choose_theme").fetchSemanticsNode().boundsInWindow
        val screen = compose.activity.window.decorView.run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) } }
        // Samples a pixel a tenth of the way into the button, at its vertical centre, and expects
        // exactly this ARGB value.
        assertEquals(0xFFD84315.toInt(), screen.getPixel((button.left + button.width / 10).toInt(), button.center.y.toInt()))
    }

    @Test
    fun consentLetsTheAdsLoadTheRewardedOneGivesAHintAndTheInterstitialMarksReady() {
        val main = compose.activity
        val vm = main.viewModel
        // Setting the request flag starts the load. The app must clear the flag once the ad is
        // loaded.
        compose.runOnIdle { vm.loadRewardedRequest.value = true }
        wait { main.rewardedAd != null && vm.rewardAdStatus.value.loaded }
        assertFalse(vm.loadRewardedRequest.value)
        val hints = vm.rewardAdStatus.value.hints
        compose.runOnIdle { vm.showRewardedRequest.value = true }
        // Showing the rewarded ad must add exactly one hint and leave a rewarded ad loaded again.
        wait { vm.rewardAdStatus.value.hints == hints + 1 && main.rewardedAd != null }
        assertFalse(vm.showRewardedRequest.value)

        compose.runOnIdle { vm.loadInterstitialRequest.value = true }
        wait { main.interstitialAd != null }
        compose.runOnIdle { vm.showInterstitialAd.value = true }
        // After the interstitial is shown, the app must drop its reference and set ready.
        wait { vm.ready.value && main.interstitialAd == null }
    }

    @Test
    fun signInRequiredStartsTheInteractiveOneWhoseAccountSubmitsScoresAndOpensTheGamesScreens() {
        val main = compose.activity
        val shadow = shadowOf(main)
        fun started() = shadow.nextStartedActivityForResult?.intent?.action
        // The app starts sign-in on its own at launch. This first intent is kept so it can be
        // answered later.
        wait { shadow.peekNextStartedActivityForResult() != null }
        val signIn = shadow.nextStartedActivityForResult.intent
        assertEquals(ACTION_SIGN_IN, signIn.action)
        text("Menu").performClick()
        // While signed out, the first Leaderboard button must start sign-in again and set
        // signInInProgress.
        compose.onAllNodesWithContentDescription("Leaderboard")[0].performClick()
        wait { shadow.peekNextStartedActivityForResult() != null }
        assertEquals(ACTION_SIGN_IN, started())
        assertTrue(main.signInInProgress)

        // Answers the first sign-in with RESULT_OK. The app must then create both games clients.
        compose.runOnIdle { shadow.receiveResult(signIn, Activity.RESULT_OK, Intent(ACTION_SIGN_IN)) }
        wait { main.leaderboardsClient != null && main.achievementsClient != null }
        compose.runOnIdle {
            // Pending score and difficulty are cleared once submitted, which the next wait checks.
            main.viewModel.pendingScore.value = Score(5, 300)
            main.viewModel.pendingDifficulty.value = 2
        }
        wait { main.viewModel.pendingScore.value == null && main.viewModel.pendingDifficulty.value == null }
        val account = GoogleSignIn.getLastSignedInAccount(main)!!
        // The two numbers of Score(5, 300) go to two leaderboards: 5 to the one named by
        // solved_time and 300 to the one named by duration_time.
        assertEquals(listOf(5L), Games.getLeaderboardsClient(main, account).getSubmittedScores(main.getString(R.string.solved_time)))
        assertEquals(listOf(300L), Games.getLeaderboardsClient(main, account).getSubmittedScores(main.getString(R.string.duration_time)))
        assertTrue(Games.getAchievementsClient(main, account).isUnlocked(main.getString(R.string.medium)))
        assertTrue(Games.getAchievementsClient(main, account).isRevealed(main.getString(R.string.games_generated)))

        // Once signed in, the first Leaderboard button opens the leaderboards screen and the
        // second opens achievements.
        compose.onAllNodesWithContentDescription("Leaderboard")[0].performClick()
        wait { shadow.peekNextStartedActivityForResult() != null }
        assertEquals(ACTION_SHOW_LEADERBOARDS, started())
        compose.onAllNodesWithContentDescription("Leaderboard")[1].performClick()
        wait { shadow.peekNextStartedActivityForResult() != null }
        assertEquals(ACTION_SHOW_ACHIEVEMENTS, started())

        // A cancelled result with no data must end in an alert dialog whose message contains
        // "status 16".
        compose.runOnIdle { shadow.receiveResult(signIn, Activity.RESULT_CANCELED, null) }
        wait { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("status 16"))
    }
}

@RunWith(AppRunner::class)
class ThirdActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity3>()

    @After
    fun close() = closeDatabase()

    @Test
    fun mainActivity3StartsEdgeToEdgeWithAdsInitialisedAndShowsTheCalendar() {
        val window = compose.activity.window
        // The decor view must not fit system windows and the status bar must be transparent.
        assertEquals(listOf(false, android.graphics.Color.TRANSPARENT), listOf(window.decorView.fitsSystemWindows, window.statusBarColor))
        assertTrue(ShadowLog.getLogsForTag("AdConfig").any { it.msg == "ads initialized" })
        compose.onNodeWithTag("month").assertExists()
    }
}
