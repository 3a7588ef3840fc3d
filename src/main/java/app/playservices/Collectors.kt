package app.playservices

import app.ads.LaunchOnStartFive
import app.ads.LaunchOnStartFour
import app.ads.LaunchOnStartSix
import app.ads.LaunchOnStartTwo
import app.ads.RepeatOnStartCollector
import com.zendetor.kukusudoku.MainActivity2

/** The lifecycle-bound collectors that MainActivity2 starts: rewarded load, leaderboards, achievements, interstitial load. */
object FirstGroup {
    suspend fun initIsGameEnd(activity: MainActivity2) = activity.LaunchOnStartTwo()

    suspend fun initHasChanged(activity: MainActivity2) = activity.LaunchOnStartFour()

    suspend fun initSnackMessage(activity: MainActivity2) = activity.LaunchOnStartFive()

    suspend fun InitSudokuNet(activity: MainActivity2) = activity.LaunchOnStartSix()
}

/** The collector that shows an interstitial when the play screen asks for one. */
object SecondGroup {
    suspend fun repeatOnResume(activity: MainActivity2) = RepeatOnStartCollector(activity).collect()
}
