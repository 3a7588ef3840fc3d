/*
 * Runs game coroutine bodies and helper types from the play screen against a ScreenCallbacks
 * instance. Most bodies go through runIn, which runs them in the test's coroutine, and one is
 * started through I6.D_2.r instead. The checks read the callbacks' state after each body.
 * ObserverRemover is checked to take its observer off a lifecycle, and reward ad statuses are
 * checked to merge hint counts.
 */
package app.calendar

import V.d0_2
import V.i0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.z_2
import app.play.ScreenCallbacks
import app.viewmodel.RewardAdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import y6.runIn

@RunWith(RobolectricTestRunner::class)
class GameBodiesTest {
    @Test
    fun bodiesRaiseGameOverClearTheInterstitialAndFollowThePager() = runBlocking {
        val callbacks = ScreenCallbacks()
        // With d0_2(1) the body leaves gameOver false; with d0_2(0) below it sets it true.
        GameOverCoroutine(d0_2(1), callbacks, null).runIn(this)
        assertEquals(false, callbacks.gameOver.value)
        // This run starts through I6.D_2.r with a context of Dispatchers.Unconfined, and join()
        // waits for the returned job before the check.
        I6.D_2.r(object : I6.A_2 { override fun j() = Dispatchers.Unconfined }, null, null, GameOverCoroutine(d0_2(0), callbacks, null), 3).join()
        assertEquals(true, callbacks.gameOver.value)

        callbacks.requestInterstitial()
        // After requestInterstitial the flag is set; the body given the current ready value keeps
        // it, while the body given true clears it.
        InterstitialResetCoroutine(d0_2(callbacks.ready.value), callbacks, null).runIn(this)
        assertEquals(true, callbacks.showInterstitialAd.value)
        InterstitialResetCoroutine(d0_2(true), callbacks, null).runIn(this)
        assertEquals(false, callbacks.showInterstitialAd.value)

        val shown = i0_2(0)
        NextHintCoroutine(E.e_2(3) { 5 }, shown, null).runIn(this)
        // shown ends up holding 3, the value passed first to E.e_2, not the lambda's 5.
        assertEquals(3, shown.e())
    }

    @Test
    fun removerTakesTheObserverOffItsOwner() {
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        // The observer also implements z_2, the type ObserverRemover takes.
        val observer = object : LifecycleEventObserver, z_2 { override fun onStateChanged(s: LifecycleOwner, e: Lifecycle.Event) = Unit }
        owner.lifecycle.addObserver(observer)
        // dispose() takes the observer off the registry, leaving it with none.
        ObserverRemover(owner, observer, 0).dispose()
        assertEquals(0, owner.lifecycle.observerCount)
    }

    @Test
    fun adStatusKeepsHintsUnlessItNamesThemAndRewardsAddUp() {
        val callbacks = ScreenCallbacks()
        callbacks.updateRewardAdStatus(RewardAdStatus(-1, true))
        // A hint count of -1 is replaced by START_HINTS, and the flag is kept.
        assertEquals(RewardAdStatus(ScreenCallbacks.START_HINTS, true), callbacks.rewardAdStatus.value)
        callbacks.onEvent(RewardAdStatus(1, false))
        callbacks.rewardEarned(2)
        // An event carrying 1 hint followed by a reward of 2 leaves 3 hints, so rewards add to the
        // count the event set.
        assertEquals(RewardAdStatus(3, false), callbacks.rewardAdStatus.value)
    }
}
