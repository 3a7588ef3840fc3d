package O3

import a4.a_2
import android.app.Activity
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.games.Games
import com.google.android.gms.games.GamesClient

/** The Play Games clients of a signed-in player: c the leaderboards, a the achievements, b the games client. */
object c_2 {
    @JvmStatic
    fun c(activity: Activity, account: GoogleSignInAccount): a_2 = a_2(Games.getLeaderboardsClient(activity, account))

    @JvmStatic
    fun a(activity: Activity, account: GoogleSignInAccount): a_2 = a_2(Games.getAchievementsClient(activity, account))

    @JvmStatic
    fun b(activity: Activity, account: GoogleSignInAccount): Popups = Popups(Games.getGamesClient(activity, account))
}

/** The games client; h sets the view its pop-ups show over. */
class Popups(private val client: GamesClient) {
    fun h(view: View?) = client.setViewForPopups(view)
}
