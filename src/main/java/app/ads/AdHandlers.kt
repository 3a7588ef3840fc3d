package app.ads

import android.content.Intent
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.zendetor.kukusudoku.MainActivity2
import com.zendetor.kukusudoku.R

/** The collector of the five ad and games requests (kinds 3 to 7 of AdActionHandler). */
typealias ActivityEventCollector = AdActionHandler

/** The callback of a shown rewarded ad: clears it and reloads when it is dismissed. */
typealias RewardedDismissCallback = MainActivityAdCallback

/** Hands a task's intent on to [launch] (ActivityIntentLauncher). */
class SuccessForwarder(private val launch: (Intent?) -> Unit, private val kind: Int) : OnSuccessListener<Intent> {
    override fun onSuccess(intent: Intent) = launch(intent)
}

/**
 * Kind 0: the reward of a watched rewarded ad, given to the player as hints. Kind 1: a games
 * screen that could not open, reported as a sign-in error.
 */
class RewardListener(private val activity: MainActivity2, private val kind: Int) : OnUserEarnedRewardListener, OnFailureListener {
    override fun onUserEarnedReward(reward: RewardItem) = activity.viewModel.rewardEarned(reward.amount)

    override fun onFailure(exception: Exception) =
        activity.handleException(exception, activity.getString(R.string.signin_other_error))
}

/**
 * The silent sign-in that onCreate starts: the account it finds connects the games clients; a
 * failure goes to handleException, which starts the interactive sign-in when one is required.
 */
object SignInSilentlyCallback {
    fun signInSilently(activity: MainActivity2) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build()
        GoogleSignIn.getClient(activity, options).silentSignIn().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) activity.onConnected2(task.result)
            else activity.handleException(task.exception, activity.getString(R.string.signin_other_error))
        }
    }
}
