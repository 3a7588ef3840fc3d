/*
 * Reacts to values emitted by the view model's flows, choosing one of eight behaviours by kind:
 * show an interstitial and then a back action, submit leaderboard scores, unlock and reveal
 * achievements, load or show a rewarded ad, open the leaderboard or achievement screens or start
 * sign-in, and load an interstitial. Every branch reads or writes state held on MainActivity2:
 * interstitialAd, rewardedAd, adsEnabled, appState and the two games clients. The load callbacks
 * fill the ad fields, so the show branches only display an ad once a load has succeeded. Any kind
 * other than 0 to 6 takes the interstitial-loading branch.
 */
package app.ads

import android.util.Log
import app.store.Score
import app.tasks.TaskLambda
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zendetor.kukusudoku.MainActivity2
import com.zendetor.kukusudoku.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.TaskExecutors

/** Reacts to the view model's ad / user actions. The [kind] discriminates the handler. */
class AdActionHandler(
    val activity: MainActivity2,
    val kind: Int,
) : L6.j<Any?> {

    /**
     * Each branch casts the value to the type it expects, so a mismatch throws ClassCastException,
     * e.g. a Boolean reaching kind 1 fails the Score? cast.
     */
    override suspend fun h(value: Any?) {
        when (kind) {
            0 -> {
                val shouldShow = value as Boolean
                if (shouldShow) {
                    activity.viewModel

                    // Invoked by the ad's full-screen callback, or right away when no ad is loaded.
                    val doBack = TaskLambda(12, activity)
                    // The dismiss callback is attached before show so that AdDismissCallback
                    // receives doBack; when no ad is held, doBack runs at once instead.
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd!!.fullScreenContentCallback = AdDismissCallback(activity, doBack)
                        activity.interstitialAd?.show(activity)
                    } else {
                        doBack.invoke()
                    }
                }
            }

            1 -> {
                // A null score does nothing, so pendingScore is left untouched in that case.
                val score = value as Score?
                if (score != null) {
                    val timeLabel = activity.getString(R.string.solved_time)
                    // solved and totalTime are widened to Long for submitScore, and the resource
                    // strings serve as the leaderboard ids.
                    val solved = score.solved
                    // Each value is sent only when a player is signed in and
                    // leaderboardsClient exists. pendingScore is cleared whether or not anything was sent.
                    val isSignedIn = GoogleSignIn.getLastSignedInAccount(activity) != null
                    if (isSignedIn && activity.leaderboardsClient != null) {
                        activity.leaderboardsClient!!.submitScore(timeLabel, solved.toLong())
                    }
                    val durationLabel = activity.getString(R.string.duration_time)
                    val duration = score.totalTime
                    val isSignedIn2 = GoogleSignIn.getLastSignedInAccount(activity) != null
                    if (isSignedIn2 && activity.leaderboardsClient != null) {
                        activity.leaderboardsClient!!.submitScore(durationLabel, duration.toLong())
                    }
                    activity.viewModel.pendingScore.k(null)
                }
            }

            2 -> {
                // A null difficulty skips every unlock, every reveal and the pendingDifficulty
                // update.
                val difficulty = value as Int?
                if (difficulty != null) {
                    // Only 1 to 4 choose a difficulty label. Any other value skips it, but the
                    // five statistic labels below still go to achievementsClient.
                    when (difficulty) {
                        // The text of the string resource is passed as the achievement id. Each
                        // label goes to the client only if achievementsClient is non-null.
                        1 -> {
                            val label = activity.getString(R.string.easy)
                            if (activity.achievementsClient != null) activity.achievementsClient!!.unlock(label)
                        }

                        2 -> {
                            val label = activity.getString(R.string.medium)
                            if (activity.achievementsClient != null) activity.achievementsClient!!.unlock(label)
                        }

                        3 -> {
                            val label = activity.getString(R.string.hard)
                            if (activity.achievementsClient != null) activity.achievementsClient!!.unlock(label)
                        }

                        4 -> {
                            val label = activity.getString(R.string.expert)
                            if (activity.achievementsClient != null) activity.achievementsClient!!.unlock(label)
                        }
                    }
                    val solvedLabel = activity.getString(R.string.solved)
                    if (activity.achievementsClient != null) activity.achievementsClient!!.reveal(solvedLabel)
                    val unsolvedLabel = activity.getString(R.string.unsolved)
                    if (activity.achievementsClient != null) activity.achievementsClient!!.reveal(unsolvedLabel)
                    val bestTimeLabel = activity.getString(R.string.best_time)
                    if (activity.achievementsClient != null) activity.achievementsClient!!.reveal(bestTimeLabel)
                    val totalTimeLabel = activity.getString(R.string.total_time)
                    if (activity.achievementsClient != null) activity.achievementsClient!!.reveal(totalTimeLabel)
                    val generatedLabel = activity.getString(R.string.games_generated)
                    if (activity.achievementsClient != null) activity.achievementsClient!!.reveal(generatedLabel)
                    activity.viewModel.pendingDifficulty.k(null)
                }
            }

            3 -> {
                val shouldLoad = value as Boolean
                if (shouldLoad) {
                    // The request is reset before the load starts, so this branch acts once for
                    // each true value emitted.
                    activity.viewModel.loadRewardedRequest.l(null, false)
                    activity.loadRewardedAd()
                }
            }

            4 -> {
                val shouldShow = value as Boolean
                if (shouldShow) {
                    activity.viewModel.showRewardedRequest.l(null, false)
                    Log.d("TAGLL", "showRewardedAd() called")
                    // Without a loaded ad only a log line is written. The request was already
                    // reset above, so nothing here tries again.
                    if (activity.rewardedAd != null) {
                        activity.rewardedAd!!.fullScreenContentCallback = RewardedDismissCallback(activity)
                        activity.rewardedAd?.show(activity, RewardListener(activity, 0))
                    } else {
                        Log.d("TAG", "The rewarded ad wasn't loaded yet.")
                    }
                }
            }

            5 -> {
                val shouldSignIn = value as Boolean
                if (shouldSignIn) {
                    activity.viewModel.leaderboardsIntentRequest.l(null, false)
                    val isSignedIn = GoogleSignIn.getLastSignedInAccount(activity) != null
                    if (isSignedIn && activity.leaderboardsClient != null) {
                        // Both listeners run on the main thread. Success passes the intent to
                        // ActivityIntentLauncher with code 1, and failure goes to RewardListener
                        // with code 1.
                        val task = activity.leaderboardsClient!!.allLeaderboardsIntent
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessForwarder(ActivityIntentLauncher(activity, 1), 1))
                        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, RewardListener(activity, 1))
                    } else {
                        // The sign-in path starts whenever the player is not signed in or
                        // leaderboardsClient is null, and it marks signInInProgress.
                        activity.launchSignInIntent()
                        activity.signInInProgress = true
                    }
                }
            }

            6 -> {
                val shouldSignIn = value as Boolean
                if (shouldSignIn) {
                    activity.viewModel.achievementsIntentRequest.l(null, false)
                    val isSignedIn = GoogleSignIn.getLastSignedInAccount(activity) != null
                    if (isSignedIn && activity.achievementsClient != null) {
                        // Only a success listener is attached here, and it uses launcher code 0
                        // where the leaderboard path uses 1.
                        activity.achievementsClient!!.achievementsIntent
                            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessForwarder(ActivityIntentLauncher(activity, 0), 0))
                    } else {
                        // Unlike the leaderboard branch, this path does not set signInInProgress.
                        activity.launchSignInIntent()
                    }
                }
            }

            else -> {
                val shouldRequest = value as Boolean
                if (shouldRequest) {
                    activity.viewModel.loadInterstitialRequest.l(null, false)
                    // adsEnabled is set to true before the load and set back to false by
                    // InterstitialLoadCallback.onAdLoaded, so requests made while a load is
                    // running or while an ad is held are ignored.
                    if (!activity.adsEnabled && activity.interstitialAd == null) {
                        if (activity.appState == null) {
                            // The load callback is created once and then reused by every later
                            // load.
                            activity.appState = InterstitialLoadCallback(activity)
                        }
                        activity.adsEnabled = true
                        val adUnitId = activity.getString(R.string.interstitial_ad_unit_id)
                        val adRequest = AdRequest.Builder().build()
                        // appState is non-null here because the check above fills it when it is
                        // empty.
                        val callback = activity.appState!!
                        InterstitialAd.load(activity, adUnitId, adRequest, callback)
                    }
                }
            }
        }
    }
}
