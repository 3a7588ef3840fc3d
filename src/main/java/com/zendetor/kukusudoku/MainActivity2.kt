/*
 * Runs the game's main screen. On creation it hides the system bars, asks the consent SDK for
 * updated consent, starts background ad loading once ads may be requested, builds a Play Games
 * sign-in client and composes the themed scaffold UI. Sign-in is retried silently on every resume.
 * A failed interactive sign-in whose status is 4 launches the sign-in intent again instead of
 * showing an error. Every successful sign-in goes through onConnected2, which rebuilds the
 * leaderboards and achievements clients. Several coroutines are also started on lifecycleScope in
 * onCreate and end with the activity's lifecycle.
 */
package com.zendetor.kukusudoku

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.ads.LaunchOnStartOne
import app.ads.LaunchOnStartThree
import app.ads.SignInSilentlyCallback
import app.ads.InterstitialLoadCallback
import app.ads.RewardedLoadCallback
import app.ads.RepeatOnResumeCollector
import app.play.ItemContents
import app.theme.AppTheme
import com.google.android.gms.games.Games
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.games.AchievementsClient

class MainActivity2 : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //hide System bars
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Bars that are swiped into view show only temporarily and then hide again on their own,
        // so the screen stays immersive.
        windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Google Ads
        playServices = UserMessagingPlatform.getConsentInformation(this)
        val params = ConsentRequestParameters.Builder().build()
        // The consent update is asynchronous. On success, ads start loading if they are now
        // permitted; a failure is ignored, so this path loads no ads. The same check runs again
        // after setContent, and the flag in startAdLoading stops the two paths from both starting
        // a load.
        playServices?.requestConsentInfoUpdate(
                this,
                params,
                {
                    // Compared to true because playServices is nullable, so a null value counts as
                    // no permission.
                    if (playServices?.canRequestAds() == true) {
                        startAdLoading()
                    }
                },
                { }
        )

        // Create the Google API Client with access to the Play Game services
        signInClient = GoogleSignIn.getClient(
                this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build()
        )

        setContent {
            val activity = this@MainActivity2
            val darkTheme = isSystemInDarkTheme()
            val onBackPressedDispatcher = activity.onBackPressedDispatcher
            // A bound reference to the view model method, handed to the UI as its dismiss
            // callback.
            val updateIsGameEnd = viewModel::updateIsGameEnd
            // Collected as Compose state, so a change of theme index recomposes AppTheme with the
            // new value.
            val themeIndex = viewModel.themeIndex.collectAsState()

            AppTheme(
                    darkTheme = darkTheme,
                    dynamicColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
                    themeIndex = themeIndex.value,
                    content = {
                        SignInContent(
                                activity = activity,
                                adsOn = darkTheme,
                                onAction = { onBackPressedDispatcher.onBackPressed() },
                                onDismiss = updateIsGameEnd
                        )
                    }
            )
        }

        // Check if we can load ads on startup
        if (playServices?.canRequestAds() == true) {
            // yes? then lets load the ad in background
            startAdLoading()
        }

        // Each job runs in its own coroutine on lifecycleScope, so the jobs proceed independently
        // and are cancelled when the activity is destroyed. coroutineScope makes a job finish only
        // after any children started by the call inside it.
        lifecycleScope.launch {
            coroutineScope {
                app.playservices.FirstGroup.initIsGameEnd(this@MainActivity2)
            }
        }
        lifecycleScope.launch {
            coroutineScope {
                app.playservices.FirstGroup.initHasChanged(this@MainActivity2)
            }
        }
        lifecycleScope.launch {
            coroutineScope {
                app.playservices.FirstGroup.initSnackMessage(this@MainActivity2)
            }
        }
        lifecycleScope.launch {
            app.playservices.FirstGroup.InitSudokuNet(this@MainActivity2)
        }
        lifecycleScope.launch {
            RepeatOnResumeCollector(this@MainActivity2).collect()
        }
        lifecycleScope.launch {
            app.playservices.SecondGroup.repeatOnResume(this@MainActivity2)
        }
        lifecycleScope.launch {
            SignInSilentlyCallback.signInSilently(this@MainActivity2)
        }
        lifecycleScope.launch {
            this@MainActivity2.LaunchOnStartOne()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "signInSilently()")
        // Runs on every resume, not only at start, so a successful result rebuilds the clients
        // each time the app returns. The listener is bound to this activity, so it is dropped when
        // the activity stops. A failure is only logged; no interactive prompt follows from here.
        signInClient?.silentSignIn()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                onConnected2(task.result)
            } else {
                Log.d(logTag, "signInSilently(): failure")
            }
        }
    }

    fun launchSignInIntent() {
        val intent = signInClient?.signInIntent
        // The double-bang throws if this is called before onCreate has created signInClient.
        signInLauncher.launch(intent!!)
    }

    /**
     * Register the ActivityResultLauncher
     */
    val signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult rethrows a failed sign-in as ApiException, which is passed to
            // handleException with a generic detail message.
            onConnected2(task.getResult(ApiException::class.java))
        } catch (apiException: ApiException) {
            handleException(apiException, getString(R.string.signin_other_error))
        }
    }

    fun handleException(exception: Exception?, details: String) {
        // A null exception or one that is not an ApiException yields status 0, so it always
        // reaches the dialog branch.
        val status = if (exception is ApiException) exception.statusCode else 0
        // 4: sign-in required, so start the interactive sign-in flow
        if (status == 4) {
            launchSignInIntent()
            return
        }
        // The format string receives the details, the numeric status and the exception itself. For
        // example, a non-API exception shows the details text with status 0.
        val message = getString(R.string.status_exception_error, details, status, exception)
        AlertDialog.Builder(this)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .show()
    }

    /**
     * Called both after silent sign-in on resume and after interactive sign-in. Each call replaces
     * leaderboardsClient and achievementsClient.
     */
    fun onConnected2(googleSignInAccount: GoogleSignInAccount) {
        Log.d(
                logTag, "onConnected(): connected to Google APIs"
        )
        leaderboardsClient = Games.getLeaderboardsClient(this, googleSignInAccount)
        achievementsClient = Games.getAchievementsClient(this, googleSignInAccount)
        // Anchoring popups to the content root lets Play Games show its popups over this screen.
        Games.getGamesClient(this, googleSignInAccount)
                .setViewForPopups(findViewById<View>(android.R.id.content))
    }

    /**
     * Null until a sign-in succeeds, so callers must handle the null case.
     */
    var leaderboardsClient: LeaderboardsClient? = null
    var achievementsClient: AchievementsClient? = null

    var appState: InterstitialLoadCallback? = null
    var interstitialAd: InterstitialAd? = null

    fun startAdLoading() {
        // Only the first call starts a load. Later calls return here, such as the second check in
        // onCreate after the consent callback has already run.
        if (adLoadStarted.get()) {
            return
        }
        adLoadStarted.set(true)
        // The load runs off the main thread on the IO dispatcher and is scoped to the activity
        // lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            this@MainActivity2.LaunchOnStartThree(
            )
        }
    }

    /**
     * Never reset in this class, so once loading has started, startAdLoading returns immediately
     * for the rest of this activity instance.
     */
    private val adLoadStarted = AtomicBoolean(false)
    var adsEnabled: Boolean = false
    var rewardedAd: RewardedAd? = null
    private var rewardedAdCallback: RewardedLoadCallback? = null
    var signInInProgress: Boolean = false

    fun loadRewardedAd() {
        Log.d("TAGLL", "loadRewardedVideoAd() called")
        // Nothing is loaded unless consent allows ad requests. Each load creates a fresh callback
        // and keeps it in rewardedAdCallback, and the result arrives asynchronously through that
        // callback.
        if (playServices?.canRequestAds() == true) {
            rewardedAdCallback = RewardedLoadCallback(this)
            val adUnitId: String = getString(R.string.admob_rewarded_video_ad_unit_id)
            val adRequest: AdRequest = AdRequest.Builder().build()
            RewardedAd.load(
                    /* context = */ this,
                    /* adUnitId = */ adUnitId,
                    /* adRequest = */ adRequest,
                    /* loadCallback = */ rewardedAdCallback!!
            )
        }
    }

    private var signInClient: GoogleSignInClient? = null
    private var playServices: ConsentInformation? = null

    private val logTag = "MainActivity2"

    companion object {
        const val ZERO = 0

        /**
         * A COMPACT width class sets spaceSize to true, and any wider class sets it to false. The
         * bottom bar and the main screen share one navController and one bottomBarVisible state,
         * so each sees the other's navigation and visibility changes.
         */
        @Composable
        fun SignInContent(activity: MainActivity2, adsOn: Boolean,
                          windowSize: WindowSizeClass = currentWindowAdaptiveInfo().windowSizeClass,
                          onAction: (Boolean) -> Unit,
                          onDismiss: (Boolean) -> Unit
        ) {
            val spaceSize = windowSize.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
            val navController = rememberNavController()
            // remember keeps the flag across recompositions. It starts as true, so the bottom bar
            // is shown at first.
            val bottomBarVisible = remember { mutableStateOf(true) }
            Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    bottomBar = {
                        BottomBar(navController, bottomBarVisible)
                    },
                    content = { innerPadding ->
                        app.sudoku.holder.Layout.MainScreen(
                                activity = activity,
                                navController = navController,
                                bottomBarVisible = bottomBarVisible,
                                innerPadding = innerPadding,
                                adsOn = adsOn,
                                spaceSize = spaceSize,
                                onAction = onAction,
                                onDismiss = onDismiss
                        )
                    }
            )
        }
    }

    /**
     * A lazy delegate: the view model is created on first access inside setContent and survives
     * configuration changes.
     */
    val viewModel by viewModels<ItemContents>()
}
