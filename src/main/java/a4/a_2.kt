package a4

import android.content.Intent
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * A Play Games client of the signed-in player: the leaderboards (i submits a score to a
 * leaderboard, f opens them) or the achievements (j unlocks one, g reveals one, e opens them).
 */
class a_2 private constructor(private val leaderboards: LeaderboardsClient?, private val achievements: AchievementsClient?) {
    constructor(leaderboards: LeaderboardsClient) : this(leaderboards, null)

    constructor(achievements: AchievementsClient) : this(null, achievements)

    fun i(score: Int, leaderboardId: String) = leaderboards!!.submitScore(leaderboardId, score.toLong())

    fun f(): IntentTask = IntentTask(leaderboards!!.allLeaderboardsIntent)

    fun j(achievementId: String) = achievements!!.unlock(achievementId)

    fun g(achievementId: String) = achievements!!.reveal(achievementId)

    fun e(): IntentTask = IntentTask(achievements!!.achievementsIntent)
}

/** The intent of a Games screen, once ready: d is told it, c is told a failure. */
class IntentTask(@JvmField val task: Task<Intent>) {
    fun d(executor: Executor, listener: OnSuccessListener<in Intent>): IntentTask = apply { task.addOnSuccessListener(executor, listener) }

    fun c(executor: Executor, listener: OnFailureListener): IntentTask = apply { task.addOnFailureListener(executor, listener) }
}
